package br.com.cyveZo.jobs.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import br.com.cyveZo.TestKeyStore
import br.com.cyveZo.ui.main.NewMainActivity
import br.com.cyveZo.ui.splash.SplashActivity
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.login.DataSession
import br.com.taltario.feature.quanta.app.QuantaAppNavigator
import com.taltario.loginv3.coordinator.LoginV3MainScreen
import com.taltario.loginv3.ui.viewmodel.LoginV3ViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Logs in through the app's own login screen and follows the activities the app starts. */
object HomeSupport {
    const val ACTIVE = "52998224725"
    const val RETIRED = "11144477735"
    const val GUEST = "39053344705"
    private val passwords = mapOf(ACTIVE to "Ativa@123", RETIRED to "Aposentado@1", GUEST to "Convidado@1")

    fun setUp() = TestKeyStore.install()

    /** Starts the stand-in on the app's port, waiting while another test run on this machine holds it. */
    fun startBackend(): backend.BackendStandIn {
        val end = System.currentTimeMillis() + 600_000
        while (true) {
            try { return backend.BackendStandIn.start(8089) } catch (e: java.net.BindException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(200)
            }
        }
    }

    fun tearDown() {
        org.koin.core.context.stopKoin()
        QuantaAppNavigator::class.java.getDeclaredField("navigatorInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Pumps the main looper until [done] holds (network answers come on other threads). */
    fun waitFor(what: String, seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Follows started activities until one of type [T] is up. */
    inline fun <reified T : Activity> follow(from: Activity, seconds: Int = 30): T {
        var current = from
        waitFor("${T::class.java.simpleName}", seconds) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null && next.component != null) current = start(next)
            current is T
        }
        return current as T
    }

    /** Starts the launcher, logs in with [cpf] on the plan [pick] chooses and returns the main activity. */
    fun login(cpf: String, pick: (DataSession) -> br.com.taltario.common.models.login.Accessions = { it.accessions.first() }): NewMainActivity {
        val loginScreen = follow<LoginV3MainScreen>(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
        val vm = viewModel<LoginV3ViewModel>(loginScreen)
        vm.saveTemporaryCredential(cpf, passwords.getValue(cpf))
        vm.login()
        waitFor("login") { vm.sessionUiState.value is ViewState.Success }
        vm.saveSession(pick((vm.sessionUiState.value as ViewState.Success<DataSession>).data!!))
        return follow<NewMainActivity>(loginScreen)
    }

    /** The view model a screen holds in its `viewModel` delegate. */
    @Suppress("UNCHECKED_CAST")
    fun <T> viewModel(owner: Any, field: String = "viewModel"): T =
        (owner.javaClass.getDeclaredField("$field\$delegate").apply { isAccessible = true }.get(owner) as Lazy<T>).value

    /** Every fragment shown in [activity], nested ones included. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        val out = mutableListOf<Fragment>()
        fun walk(list: List<Fragment>) = list.forEach { out += it; walkChildren(it, out) }
        walk(activity.supportFragmentManager.fragments)
        return out
    }

    private fun walkChildren(f: Fragment, out: MutableList<Fragment>) {
        if (!f.isAdded) return
        f.childFragmentManager.fragments.forEach { out += it; walkChildren(it, out) }
    }

    inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T? =
        fragments(activity).filterIsInstance<T>().firstOrNull { it.isAdded && it.view != null }

    /** Waits until a fragment of type [T] is shown in [activity]. */
    inline fun <reified T : Fragment> awaitFragment(activity: FragmentActivity, seconds: Int = 20): T {
        var found: T? = null
        waitFor(T::class.java.simpleName, seconds) { found = fragment<T>(activity); found != null }
        return found!!
    }

    /** Runs a screen's private method, as its button or card does. */
    fun call(owner: Any, method: String, vararg args: Any?): Any? =
        owner.javaClass.declaredMethods.first { it.name == method && it.parameterCount == args.size }
            .apply { isAccessible = true }.invoke(owner, *args)

    fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    inline fun <reified T : Any> koin(): T = org.koin.core.context.GlobalContext.get().get()
}
