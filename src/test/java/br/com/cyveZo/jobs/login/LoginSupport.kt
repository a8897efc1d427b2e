package br.com.cyveZo.jobs.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.koin.androidx.viewmodel.ext.android.getViewModel
import backend.BackendStandIn
import br.com.cyveZo.TestKeyStore
import br.com.cyveZo.ui.main.NewMainActivity
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.login.DataSession
import br.com.taltario.feature.quanta.app.QuantaAppNavigator
import com.taltario.loginv3.coordinator.LoginV3MainScreen
import com.taltario.loginv3.ui.viewmodel.LoginV3ViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Small helpers for the login-area job tests: follow started activities, log in, read Compose screens. */
object LoginSupport {
    val app get() = RuntimeEnvironment.getApplication()
    val navigator get() = QuantaAppNavigator.getInstance(app)

    /** The stand-in on the app's base URL; the port is shared by every test run on this machine, so wait for it. */
    fun startBackend(): BackendStandIn {
        val end = System.currentTimeMillis() + 600_000
        while (true) try { return BackendStandIn.start(8089) } catch (e: java.net.BindException) {
            if (System.currentTimeMillis() > end) throw e
            Thread.sleep(500)
        }
    }

    fun setUp() = TestKeyStore.install()

    fun tearDown() {
        stopKoin()
        QuantaAppNavigator::class.java.getDeclaredField("navigatorInstance").apply { isAccessible = true }.set(null, null)
    }

    fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Idles (letting network answers arrive) until [cond] holds. */
    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) { idle(); if (cond()) return; Thread.sleep(20) }
        throw AssertionError("timed out waiting for $what")
    }

    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Starts each activity the app starts until one of type [T] is reached. */
    inline fun <reified T : Activity> follow(): T {
        var current: Activity? = null
        waitFor("a ${T::class.java.simpleName}") {
            while (true) { current = start(shadowOf(app).nextStartedActivity ?: break); if (current is T) break }
            current is T
        }
        return current as T
    }

    /** The next Intent the app starts (not started here). */
    fun waitForIntent(): Intent {
        var next: Intent? = null
        waitFor("a started activity") { next = shadowOf(app).nextStartedActivity; next != null }
        return next!!
    }

    /** The view model the screen holds (Koin keys it as the screen's `by viewModel()` does). */
    inline fun <reified V : androidx.lifecycle.ViewModel> vm(owner: androidx.activity.ComponentActivity): V = owner.getViewModel()

    /** The login screen as the navigator opens it after the presentation. */
    fun openLogin(): LoginV3MainScreen { navigator.didFinishApresentacao(null); return follow() }

    /** Logs in through the login screen's view model, enters plan [plan] of the session, returns home. */
    fun login(cpf: String, password: String, plan: Int = 0, save: Boolean = false): NewMainActivity {
        val screen = openLogin()
        val model = vm<LoginV3ViewModel>(screen)
        model.saveTemporaryCredential(cpf, password)
        model.toSaveBiometric = save
        model.isToSaveUser.value = save
        model.login()
        waitFor("the session data") { model.sessionUiState.value is ViewState.Success }
        val session = (model.sessionUiState.value as ViewState.Success<DataSession>).data!!
        model.saveSession(session.accessions!![plan]!!)
        return follow()
    }

    /** Visible texts of an activity, Compose semantics included. */
    fun texts(activity: Activity): List<String> = mutableListOf<String>().also { walk(activity.window.decorView, it) }

    private fun walk(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is ViewRootForTest) nodes(view.semanticsOwner.unmergedRootSemanticsNode).forEach { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        }
        if (view is android.widget.TextView && !view.text.isNullOrBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), out)
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Clicks the Compose node whose text or content description is [label]. */
    fun click(activity: Activity, label: String) = click(activity.window.decorView, label)

    fun click(root: View, label: String) {
        val roots = views(root).filterIsInstance<ViewRootForTest>()
        val node = roots.flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.firstOrNull { n ->
            (n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }).contains(label) &&
                n.config.getOrNull(SemanticsActions.OnClick) != null
        } ?: throw AssertionError("no clickable '$label'")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
