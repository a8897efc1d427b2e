package br.com.cyveZo.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.toSize
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import backend.BackendStandIn
import br.com.cyveZo.R
import br.com.cyveZo.TestKeyStore
import br.com.taltario.common.repository.local.step.StepsRepository
import br.com.taltario.feature.corecache.CoreCache
import br.com.taltario.feature.coresession.keys.CoreSessionKeys
import br.com.cyveZo.ui.main.NewMainActivity
import br.com.cyveZo.ui.splash.SplashActivity
import br.com.quararo.familiarprotection.presentation.view.riskCover.RiskCoverMenuActivity
import br.com.quararo.familiarprotection.presentation.view.singleCover.SingleRiskChoiceValueActivity
import br.com.quararo.familiarprotection.presentation.view.singleCover.SingleRiskEditValueActivity
import br.com.quararo.seguranca.ui.view.CodeValidationActivity
import br.com.quararo.seguranca.ui.viewmodel.CodeValidationViewModel
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.login.DataSession
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.presentation.homev3.fragment.HomeV3Fragment
import br.com.taltario.feature.quanta.app.QuantaAppNavigator
import br.com.taltario.servicos.presentation.view.main.ServicosMain
import br.com.taltario.contribuicoes.presentation.view.main.ContributionsMain
import com.google.gson.JsonObject
import com.taltario.loginv3.coordinator.LoginV3MainScreen
import com.taltario.loginv3.ui.viewmodel.LoginV3ViewModel
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration
import java.util.WeakHashMap
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The one support of the job tests. A job test extends [JobTest] (stand-in once per class as `backend`,
 * [JobRule] around each test, NATIVE graphics, a 360x740 dp phone) and uses [JobSupport]:
 * - [ACTIVE]/[RETIRED]/[GUEST] and [PASSWORDS]: participants of stubs/backend/participants.json;
 *   `app`, `navigator`, `session` (CoreSession; its DataStore flags outlive a test: set the ones a test needs).
 * - [startBackend]: the stand-in on 8089, waiting while another run holds the port.
 * - [launch] starts the launcher; [openLogin] the login screen as the navigator opens it; [login]`(cpf, password,
 *   plan, save)` logs in as that screen does (its view model; plan = index of the session's plans) and returns home.
 * - [follow]`<A>(from, seconds, ready)` / [followUntil]: starts each activity the app starts (from the application
 *   or an activity) until one holds; [awaitIntent] waits for a started Intent without starting it; [open]`(type)
 *   { action }` runs an action and starts the activity of [type] it starts; [start] starts one Intent; [backTo]
 *   brings a screen back to the front (its onResume runs again).
 * - [waitFor]`(what, seconds) { value or null/false }`: runs the main looper and sleeps a little until the
 *   condition holds (network answers come on other threads), returns the value; [idle] runs the looper only;
 *   [layout]`(activity)` lays out its Compose content as a frame does (call it while waiting on views Compose hosts).
 * - [view]`(root, "id_name")`, [views], [withText], [node] (Compose, text or content description), [click] (a
 *   Compose node or the view around a text, through [tap]: only what is shown, enabled, of non-zero size and on screen
 *   once scrolled into view, as a touch; [reachable] finds a view so), [type] (a Compose text field), [texts], [shows], [awaitFragment],
 *   [fragments], [viewModel].
 * - [services]`(cpf, save, plan)` / [contributions]`(cpf, plan)` log in (saving the account, in a plan, as [login] does) and
 *   open the Services / Contributions tab; [service]`<A>(tab, item)` taps a menu item of either;
 *   [passCodeGate]`(from)` passes the security-code gate that a screen opened for a result (or, without `from`, that the app started).
 * - [report]`(name, activity)`: prints the screen's texts and draws it (with its dialogs) to target/screens/NAME.png.
 * [JobRule] before each test: fresh key store, Compose's frame dispatcher un-stuck, external storage rooted where
 * Downloads is (FileProvider paths), real Spinner selection, and an uncaught exception on any thread fails the
 * test (instead of Mixpanel's handler ending the JVM); after it: Koin stopped, navigator forgotten.
 */
object JobSupport {
    const val ACTIVE = "52998224725"
    const val RETIRED = "11144477735"
    const val GUEST = "39053344705"
    val PASSWORDS = mapOf(ACTIVE to "Ativa@123", RETIRED to "Aposentado@1", GUEST to "Convidado@1")

    val app get() = RuntimeEnvironment.getApplication()
    val navigator get() = QuantaAppNavigator.getInstance(app)
    val session: CoreSession get() = GlobalContext.get().get()

    @Volatile private var uncaught: Throwable? = null

    /** The stand-in on the app's base URL; the port is shared by every test run on this machine, so wait for it. */
    fun startBackend(): BackendStandIn {
        val end = System.currentTimeMillis() + 600_000
        while (true) try { return BackendStandIn.start(8089) } catch (e: java.net.BindException) {
            if (System.currentTimeMillis() > end) throw e
            Thread.sleep(500)
        }
    }

    fun before() {
        uncaught?.printStackTrace() // thrown after the last test ended
        uncaught = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> if (uncaught == null) uncaught = e }
        TestKeyStore.install()
        unstickCompose()
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        ShadowEnvironment.setExternalStorageDirectory(downloads.parentFile!!.toPath())
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    fun after() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
        stopKoin()
        forgetNavigator()
        checkUncaught()
    }

    private fun checkUncaught() = uncaught?.let { uncaught = null; throw AssertionError("uncaught on another thread", it) }

    /**
     * Compose's main dispatcher lives as long as the sandbox; Robolectric drops the looper messages and frame
     * callbacks between tests, but the dispatcher keeps its "scheduled" flags and so never posts again. The last
     * test's frame callbacks are dropped too (run, they let its screens act in this test); its queued tasks (the
     * global snapshot consumer among them) are posted again.
     */
    private fun unstickCompose() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(dispatcher)) {
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            (field("toRunOnFrame").get(dispatcher) as MutableList<*>).clear() // the last test's frames
        }
        if ((field("toRunTrampolined").get(dispatcher) as Collection<*>).isNotEmpty()) dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }

    /**
     * A signed proposal leaves its flag in DataStore, and the steps' Room database is a singleton: both outlive a
     * test, and the guest home would show no contract card, or one in progress.
     */
    fun guestFromTheStart() = runBlocking {
        GlobalContext.get().get<CoreCache>().removePreference(CoreSessionKeys.customStringKey("VALIDATING_CONTRACT_PLAN", GUEST))
        GlobalContext.get().get<StepsRepository>().deleteAllSteps(GUEST)
    }

    /** The navigator is a process-wide singleton; each test has a new Application and Koin. */
    fun forgetNavigator() =
        QuantaAppNavigator::class.java.getDeclaredField("navigatorInstance").apply { isAccessible = true }.set(null, null)

    fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Lays out the Compose content of [activity] and its dialogs as the phone's frame does. Compose measures again the
     * views it hosts (an AndroidView, a fragment in a Compose list) as it draws, which Robolectric's frames don't do:
     * a pager or list inside such a view stays unmeasured, its rows unbound, until this runs.
     */
    fun layout(activity: Activity) = windows(activity).forEach { frame(it) }

    /** Runs the main looper and sleeps a little until [cond] gives a value (not null, not false); returns it. */
    fun <T : Any> waitFor(what: String, seconds: Int = 60, cond: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            idle()
            checkUncaught()
            cond()?.takeIf { it != false }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private val controllers = WeakHashMap<Activity, ActivityController<*>>()

    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().also { controllers[it.get()] = it }.get()
    }

    /**
     * Brings [screen] (started here) back to the front, as when the screen opened over it closes: Robolectric left it
     * resumed, so it goes through pause, stop, restart and resume (what its onResume checks runs again).
     */
    fun backTo(screen: Activity) { controllers.getValue(screen).pause().stop().restart().resume(); idle() }

    /** The launcher, as the phone starts the app. */
    fun launch(): Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun nextStarted(current: Activity?): Intent? =
        shadowOf(app).nextStartedActivity ?: current?.let { shadowOf(it).nextStartedActivity }

    private fun startable(intent: Intent) = intent.component?.className
        ?.let { runCatching { Activity::class.java.isAssignableFrom(Class.forName(it)) }.getOrNull() } == true

    /** Starts each activity the app starts in turn (others are dropped) until the one shown is [reached]. */
    fun followUntil(from: Activity? = null, seconds: Int = 60, reached: (Activity) -> Boolean): Activity {
        var current = from
        try {
            return waitFor("a screen", seconds) {
                var next: Intent? = null
                while (current?.takeIf(reached) == null && nextStarted(current).also { next = it } != null)
                    if (startable(next!!)) current = start(next!!)
                current?.takeIf(reached)
            }
        } catch (e: AssertionError) {
            throw AssertionError("no screen reached; last one: ${current?.javaClass?.name}", e)
        }
    }

    inline fun <reified A : Activity> follow(from: Activity? = null, seconds: Int = 60, noinline ready: (A) -> Boolean = { true }): A =
        followUntil(from, seconds) { it is A && ready(it) } as A

    /** The next Intent the app starts that [matches] (not started here; others are dropped). */
    fun awaitIntent(what: String = "a started activity", seconds: Int = 60, matches: (Intent) -> Boolean = { true }): Intent =
        waitFor(what, seconds) { generateSequence { nextStarted(null) }.firstOrNull(matches) }

    /** Runs [action] (the app's own way in) and starts the activity of [type] it starts. */
    fun <A : Activity> open(type: Class<A>, action: () -> Unit): A {
        while (nextStarted(null) != null) Unit // what the screens opened by themselves
        action()
        val intent = awaitIntent(type.simpleName) { it.component?.className == type.name }
        return type.cast(start(intent))!!.also { idle(500) }
    }

    /** The login screen as the navigator opens it after the presentation. */
    fun openLogin(): LoginV3MainScreen { navigator.didFinishApresentacao(null); return follow() }

    /**
     * Logs in on the login screen through its view model; the screen enters a plan by itself once the session data
     * arrives (the first one); plan [plan] (index in the session data) is then entered as the screen does. Returns home.
     */
    fun login(cpf: String, password: String = PASSWORDS.getValue(cpf), plan: Int = 0, save: Boolean = false): NewMainActivity {
        val screen = openLogin()
        val model = viewModel<LoginV3ViewModel>(screen)
        model.saveTemporaryCredential(cpf, password)
        model.toSaveBiometric = save
        model.isToSaveUser.value = save
        model.login()
        val chosen = waitFor("the session data of $cpf") { (model.sessionUiState.value as? ViewState.Success<*>)?.data as? DataSession }.accessions[plan]
        waitFor("the login screen to enter a plan") { screen.isFinishing }
        if (session.getSessionUser?.selectedPlan?.idAccession != chosen.idAccession) model.saveSession(chosen)
        return follow<NewMainActivity>(screen).also {
            while (shadowOf(app).peekNextStartedActivity()?.component?.className == NewMainActivity::class.java.name) shadowOf(app).nextStartedActivity
        }
    }

    /** Logs in as [cpf] (saving the account when [save]; in plan [plan]) and opens the Services tab from the home's bottom bar. */
    fun services(cpf: String = ACTIVE, save: Boolean = false, plan: Int = 0): ServicosMain = tab(login(cpf, save = save, plan = plan), "Serviços")

    /** Logs in as [cpf] (in plan [plan]) and opens the Contributions tab from the home's bottom bar. */
    fun contributions(cpf: String = ACTIVE, plan: Int = 0): ContributionsMain = tab(login(cpf, plan = plan), "Contribuições")

    private inline fun <reified A : Activity> tab(main: NewMainActivity, label: String): A {
        awaitFragment<HomeV3Fragment>(main)
        waitFor("the tabs") { withText(main.window.decorView, label)?.isEnabled }
        click(main, label)
        return follow(main)
    }

    /** Taps the menu item [item] (its row's button) of the Services or Contributions tab and returns the screen it opens. */
    inline fun <reified A : Activity> service(services: Activity, item: String): A {
        val label = waitFor("the menu item $item") { withText(services.window.decorView, item) }
        tap((label.parent as View).findViewById<View>(R.id.button_menu))
        return follow(services)
    }

    /**
     * Passes the security-code gate (J08) with the code sent: the one that [from] opened for a result (its result handed
     * back), or without [from] the one the app started by itself (its coordinator hears the result).
     */
    fun passCodeGate(from: Activity? = null) {
        val intent = if (from == null) awaitIntent("the code gate") { it.component?.className == CodeValidationActivity::class.java.name }
            else waitFor("the code gate") { shadowOf(from).peekNextStartedActivityForResult() }.intent
        val gate = start(intent) as CodeValidationActivity
        waitFor("the code sent") { viewModel<CodeValidationViewModel>(gate).tokenId.isNotEmpty() }
        view<EditText>(gate.window.decorView, "codeEditText").setText(JobTest.backend.lastCode())
        tap(view(gate.window.decorView, "validateCodeButton"))
        waitFor("the gate to close") { gate.isFinishing }
        if (from != null) shadowOf(from).receiveResult(shadowOf(from).nextStartedActivityForResult.intent, shadowOf(gate).resultCode, shadowOf(gate).resultIntent)
        idle()
    }

    /** Runs the screen of [type] that [from] opened for a result, then hands its result back to [from]. */
    fun <A : Activity> forResult(from: Activity, type: Class<A>, use: (A) -> Unit) {
        val asked = waitFor(type.simpleName) { shadowOf(from).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == type.name } }
        val screen = type.cast(start(asked))!!
        use(screen)
        waitFor("${type.simpleName} to close") { screen.isFinishing }
        shadowOf(from).receiveResult(asked, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    /** From the Services tab: family protection, "Contratar cobertura", then the ideal card's "Contratar agora". */
    fun coverValues(): SingleRiskEditValueActivity {
        val menu = service<RiskCoverMenuActivity>(services(), "Proteção Familiar (Coberturas)")
        waitFor("the covers") { shows(menu, "Complementação por Morte") }
        click(menu, "Contratar cobertura")
        val choice = follow<SingleRiskChoiceValueActivity>(menu)
        // The ideal card is the one shown (the minimum card comes only when its simulation answers first)
        waitFor("the ideal card") { shows(choice, "Contratar agora") }
        click(choice, "Contratar agora")
        return follow(choice)
    }

    /** The view model a screen holds in its `by viewModel()` delegate [field]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> viewModel(owner: Any, field: String = "viewModel"): T =
        (owner.javaClass.getDeclaredField("$field\$delegate").apply { isAccessible = true }.get(owner) as Lazy<T>).value

    /** Every fragment of [activity], nested ones included. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { f -> listOf(f) + if (f.isAdded) all(f.childFragmentManager) else emptyList() }
        return all(activity.supportFragmentManager)
    }

    /** Waits until [activity] shows a fragment of type [F] (added, with its view). */
    inline fun <reified F : Fragment> awaitFragment(activity: FragmentActivity, seconds: Int = 60): F =
        waitFor(F::class.java.simpleName, seconds) { fragments(activity).filterIsInstance<F>().firstOrNull { it.isAdded && it.view != null } }

    /** [root] and every view under it ([visible]: only those not hidden, themselves or by a parent). */
    fun views(root: View, visible: Boolean = false): List<View> = if (visible && root.visibility != View.VISIBLE) emptyList() else
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), visible) } } ?: emptyList())

    /** A view of [root] by its id name (every package's R shares the app's ids). */
    fun <V : View> view(root: View, name: String): V =
        root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName)) ?: throw AssertionError("no view $name")

    /** The visible TextView of [root] whose text is [text]. */
    fun withText(root: View, text: String): TextView? =
        views(root, true).filterIsInstance<TextView>().firstOrNull { it.text?.toString() == text }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun composeNodes(root: View, merged: Boolean) = views(root, true).filterIsInstance<ViewRootForTest>()
        .flatMap { nodes(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun labels(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The Compose node of [root] whose text or content description is [label] (a clickable one first). */
    fun node(root: View, label: String): SemanticsNode? = composeNodes(root, true).filter { labels(it).contains(label) }
        .let { found -> found.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: found.firstOrNull() }

    /** [v] as a finger finds it once scrolled into view: shown, enabled, of non-zero size and on screen; else fails naming [what]. */
    fun <V : View> reachable(v: V, what: String = name(v)): V {
        idle()
        frame(v)
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        generateSequence(v.parent) { it.parent }.filterIsInstance<ViewRootForTest>().firstOrNull()?.let { host ->
            repeat(10) { idle(); host.measureAndLayoutForTest() } // Compose brings a view into view in frames, not always to the spot
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val origin = IntArray(2).also { (host as View).getLocationInWindow(it) }
            scrollTo(host, Offset((at[0] - origin[0]).toFloat(), (at[1] - origin[1]).toFloat()), Size(v.width.toFloat(), v.height.toFloat()))
        }
        idle()
        val seen = onScreen(v, Rect(0, 0, v.width, v.height))
        if (!v.isShown || !v.isEnabled || seen.isEmpty)
            throw AssertionError("'$what' can't be tapped: shown=${v.isShown} enabled=${v.isEnabled} ${v.width}x${v.height} visible at $seen")
        return v
    }

    private fun name(v: View) = runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() ?: (v as? TextView)?.text?.toString() ?: v.javaClass.simpleName

    /** Lays out the Compose content of [v]'s window as a frame does (see [layout]). */
    private fun frame(v: View) = views(v.rootView, true).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }

    /** The part of [box] (in [v]'s pixels) that shows on screen: inside [v]'s visible part and its window; empty if none. */
    private fun onScreen(v: View, box: Rect): Rect {
        val seen = Rect()
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        box.offset(at[0], at[1])
        return if (v.isShown && v.getGlobalVisibleRect(seen) && seen.intersect(box) && seen.intersect(0, 0, v.rootView.width, v.rootView.height)) seen else Rect()
    }

    /**
     * Scrolls the Compose scroller of [host] whose content holds what sits at [position] with [size] (in [host]'s pixels)
     * until it is in the scroller's viewport, as a finger's swipe does.
     */
    private fun scrollTo(host: ViewRootForTest, position: Offset, size: Size) {
        val box = ComposeRect(position, size)
        val scroller = nodes(host.semanticsOwner.unmergedRootSemanticsNode).lastOrNull { s ->
            SemanticsActions.ScrollBy in s.config && s.layoutInfo.coordinates.let { ComposeRect(it.positionInRoot(), it.size.toSize()) }.contains(box.center)
        } ?: return
        fun fit(low: Float, high: Float, min: Float, max: Float) =
            if (high > max && low > min) minOf(low - min, high - max) else if (low < min && high < max) maxOf(low - min, high - max) else 0f
        val port = scroller.boundsInRoot
        val dx = fit(box.left, box.right, port.left, port.right)
        val dy = fit(box.top, box.bottom, port.top, port.bottom)
        if (dx == 0f && dy == 0f) return
        scroller.config[SemanticsActions.ScrollBy].action!!(dx, dy)
        repeat(10) { idle(); host.measureAndLayoutForTest() } // the scroll is animated
    }

    /** Taps [v] as a user does: only where it is [reachable]. */
    fun tap(v: View) { reachable(v).performClick() }

    /**
     * Taps the Compose node [n] shown in [root] as a user does: scrolled into view (its scrolling parent's ScrollBy,
     * then the views around its host), it must be enabled, of non-zero size and on screen; else fails naming [what].
     */
    fun tap(root: View, n: SemanticsNode, what: String = labels(n).firstOrNull() ?: "node ${n.id}") {
        val host = views(root, true).filterIsInstance<ViewRootForTest>()
            .first { generateSequence(n.layoutInfo) { it.parentInfo }.last() === it.semanticsOwner.rootSemanticsNode.layoutInfo }
        idle()
        frame(root)
        scrollTo(host, n.positionInRoot, n.size.toSize())
        val bounds = n.boundsInRoot // clipped by its parents
        val box = Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
        (host as View).requestRectangleOnScreen(Rect(box), true)
        idle()
        val disabled = SemanticsProperties.Disabled in n.config
        val seen = if (box.isEmpty) box else onScreen(host, box)
        if (disabled || seen.isEmpty)
            throw AssertionError("'$what' can't be tapped: disabled=$disabled placed=${n.layoutInfo.isPlaced} at ${n.boundsInRoot}, visible at $seen")
        n.config[SemanticsActions.OnClick].action!!()
    }

    /** Taps what shows [label] as a user does ([tap]): a Compose node (text or content description), else the clickable view around a text. */
    fun click(root: View, label: String) {
        val clickable = node(root, label)?.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }
        if (clickable != null) tap(root, clickable, label) else {
            var v: View? = withText(root, label) ?: throw AssertionError("no clickable '$label'")
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            reachable(v ?: throw AssertionError("'$label' is not clickable"), label).performClick()
        }
        idle()
    }

    fun click(activity: Activity, label: String) {
        val root = windows(activity).lastOrNull { v -> node(v, label) != null || withText(v, label) != null }
        click(root ?: activity.window.decorView, label)
    }

    /** Types [text] into the Compose text field [index] of [root] (in screen order), as the keyboard does. */
    fun type(root: View, text: String, index: Int = 0) {
        val field = composeNodes(root, true).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .getOrNull(index) ?: throw AssertionError("no text field $index")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Visible texts of [root], Compose semantics included. */
    fun texts(root: View): List<String> = views(root, true).flatMap { v ->
        ((v as? ViewRootForTest)?.let { r -> nodes(r.semanticsOwner.unmergedRootSemanticsNode).flatMap { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } } ?: emptyList()) +
            listOfNotNull((v as? TextView)?.text?.takeIf { it.isNotBlank() }?.toString())
    }

    /** Visible texts of [activity] and of the dialogs it shows. */
    fun texts(activity: Activity): List<String> = windows(activity).flatMap { texts(it) }

    fun shows(activity: Activity, text: String) = texts(activity).any { it.contains(text) }

    private fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()

    /** The activity's window and those of the dialogs it shows. */
    fun windows(activity: Activity): List<View> {
        val dialogs = mutableListOf<Dialog>()
        (activity as? FragmentActivity)?.let { fragments(it) }?.filterIsInstance<DialogFragment>()?.mapNotNullTo(dialogs) { it.dialog }
        ShadowDialog.getShownDialogs().filterTo(dialogs) { it.context.activity() === activity && it !in dialogs }
        return listOf(activity.window.decorView) + dialogs.filter { it.isShowing }.mapNotNull { it.window?.decorView }
    }

    /** Prints the screen's visible texts (its dialogs' too) and draws it to target/screens/[name].png. */
    fun report(name: String, activity: Activity): List<String> {
        idle() // lays out a dialog just shown
        val views = windows(activity)
        val texts = views.flatMap { texts(it) }
        println("== $name: ${activity.javaClass.name}" + " + dialog".repeat(views.size - 1))
        texts.forEach { println("   $it") }
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        val root = views.first()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        views.forEach { v ->
            canvas.save()
            canvas.translate((root.width - v.width) / 2f, (root.height - v.height) / 2f)
            v.draw(canvas)
            canvas.restore()
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${file.absolutePath}")
        return texts
    }
}

/** Around each test: [JobSupport.before], then [JobSupport.after]; an uncaught exception of another thread fails it. */
class JobRule : TestRule {
    override fun apply(base: Statement, description: Description) = object : Statement() {
        override fun evaluate() {
            JobSupport.before()
            val failure = runCatching { base.evaluate() }.exceptionOrNull()
            val late = runCatching { JobSupport.after() }.exceptionOrNull()
            if (failure != null) { late?.let { failure.addSuppressed(it) }; throw failure }
            late?.let { throw it }
        }
    }
}

/** Base of the job tests: the stand-in once per class, [JobRule] around each test, a phone's screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
abstract class JobTest {
    companion object {
        lateinit var backend: BackendStandIn
        @BeforeClass @JvmStatic fun startBackend() { backend = JobSupport.startBackend() }
        @AfterClass @JvmStatic fun stopBackend() = backend.stop()
    }

    @get:Rule val job = JobRule()

    @Before fun clearOutbox() = backend.outbox.clear()

    /** The last message the stand-in recorded of [kind]. */
    fun sent(kind: String): JsonObject? = backend.outbox.lastOrNull { it.get("tipo").asString == kind }

    /** Plan [index] of participant [cpf] as the stand-in stores it. */
    fun plan(cpf: String, index: Int = 0): JsonObject = backend.participant(cpf).getAsJsonArray("planos")[index].asJsonObject
}
