package br.com.cyveZo.jobs.invest

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendStandIn
import br.com.cyveZo.AppStartTest
import br.com.cyveZo.TestKeyStore
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.login.DataSession
import br.com.taltario.feature.quanta.app.QuantaAppNavigator
import br.com.taltario.feature.coresession.CoreSession
import com.taltario.loginv3.ui.viewmodel.LoginV3ViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.BindException
import java.time.Duration

/** Logs in through the login screen's view model and follows the activities the app starts. */
object InvestSupport {
    const val ACTIVE = "52998224725"
    const val GUEST = "39053344705"
    private val passwords = mapOf(ACTIVE to "Ativa@123", GUEST to "Convidado@1")

    /** The app's base URL is port 8089, which other test runs on this machine also take: wait for it. */
    fun startBackend(): BackendStandIn {
        val end = System.currentTimeMillis() + 600_000
        while (true) try { return BackendStandIn.start(8089) } catch (e: BindException) {
            if (System.currentTimeMillis() > end) throw e
            Thread.sleep(500)
        }
    }

    fun setUp() = TestKeyStore.install()

    fun tearDown() { stopKoin(); AppStartTest.forgetNavigator() }

    fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Waits (looping the main thread) until [done] holds. */
    fun <T> await(what: String, seconds: Int = 20, done: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            idle(); done()?.let { return it }; Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    /** The login screen's own steps: credentials, login, session, then the first plan is opened. */
    fun login(cpf: String): QuantaAppNavigator {
        val vm = GlobalContext.get().get<LoginV3ViewModel>()
        vm.saveTemporaryCredential(cpf, passwords.getValue(cpf))
        vm.login()
        val session = await("login of $cpf") { (vm.sessionUiState.value as? ViewState.Success<*>)?.data as? DataSession }
        vm.saveSession(session.accessions.first())
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val navigator = QuantaAppNavigator.getInstance(RuntimeEnvironment.getApplication())
        if (cpf == ACTIVE) { // as login completes: home opens and loads the session's menus
            navigator.onLoginCompleted(null)
            follow(Activity::class.java) { GlobalContext.get().get<CoreSession>().getSessionUser?.menuItems?.isNotEmpty() == true }
        }
        return navigator
    }

    /** Starts each activity the app starts in turn until one of [type] is shown and [ready] holds. */
    fun <A : Activity> follow(type: Class<A>, seconds: Int = 20, ready: (A) -> Boolean = { true }): A {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var current: Activity? = null
        return await("${type.simpleName} shown (last: ${current?.javaClass?.simpleName})", seconds) {
            app.nextStartedActivity?.let { next ->
                val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                current = Robolectric.buildActivity(cls, next).setup().get()
            }
            current?.takeIf { type.isInstance(it) }?.let { type.cast(it) }?.takeIf(ready)
        }
    }

    fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility == View.VISIBLE) {
            if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
            if (view is TextView && !view.text.isNullOrBlank()) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        }
        return out
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { collect(it, out) }
    }

    fun shows(activity: Activity, text: String) = texts(activity.window.decorView).any { it.contains(text) }

    /** Clicks the nearest clickable view holding the visible text [text]. */
    fun clickText(root: View, text: String) {
        var v: View? = findText(root, text) ?: throw AssertionError("no \"$text\" shown")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /** Waits for the app to start an Intent that [matches] (e.g. one handed to another app). */
    fun awaitIntent(what: String, matches: (Intent) -> Boolean): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        return await(what) { app.nextStartedActivity?.takeIf(matches) }
    }

    /** The visible TextView whose text is [text]. */
    fun findText(root: View, text: String): TextView? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text?.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }
}
