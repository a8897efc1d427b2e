package br.com.cyveZo.jobs.pay

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import br.com.cyveZo.TestKeyStore
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.models.login.DataSession
import br.com.taltario.feature.quanta.app.QuantaAppNavigator
import com.taltario.loginv3.ui.viewmodel.LoginV3ViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared set-up of the pay-area job tests: backend stand-in, app login, following started activities. */
abstract class PayJobs {
    companion object {
        lateinit var backend: BackendStandIn
        const val ACTIVE = "52998224725"
        const val RETIRED = "11144477735"

        @BeforeClass @JvmStatic
        fun startBackend() { backend = BackendStandIn.start(8089) }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Before
    fun setUp() {
        TestKeyStore.install()
        backend.outbox.clear()
    }

    @After
    fun tearDown() {
        stopKoin()
        QuantaAppNavigator::class.java.getDeclaredField("navigatorInstance").apply { isAccessible = true }.set(null, null)
    }

    val navigator get() = QuantaAppNavigator.getInstance(RuntimeEnvironment.getApplication())

    /** Runs the main looper (network answers come on other threads) until [done] holds. */
    fun until(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Logs in as the login screen does (its view model) and keeps the plan [plan] as the session's. */
    fun login(cpf: String, password: String, plan: Int = 0) {
        val vm = GlobalContext.get().get<LoginV3ViewModel>()
        vm.saveTemporaryCredential(cpf, password)
        vm.login()
        until("login") { vm.sessionUiState.value is ViewState.Success }
        vm.saveSession(((vm.sessionUiState.value as ViewState.Success).data as DataSession).accessions[plan])
        until("session") { vm.goToMainActivity.value == true }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    /** Runs [open] (the app's own way in) and starts the activity it asks for. */
    fun <A : Activity> open(type: Class<A>, open: () -> Unit): A {
        open()
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("no activity started")
        org.junit.Assert.assertEquals(type.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return activity
    }

    fun plan(cpf: String, index: Int = 0) = backend.participant(cpf).getAsJsonArray("planos")[index].asJsonObject

    fun fragments(a: FragmentActivity) = a.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }

    /** Waits until the activity shows a fragment of type [F] and returns it. */
    inline fun <reified F : Fragment> shown(a: FragmentActivity): F {
        until(F::class.java.simpleName) { fragments(a).any { it is F && it.isResumed } }
        return fragments(a).first { it is F } as F
    }

    /** A view of [root] by its id name (every package's R shares the app's ids). */
    fun <V : View> view(root: View, name: String): V =
        root.findViewById(root.resources.getIdentifier(name, "id", root.context.packageName))
            ?: throw AssertionError("no view $name")

    /** The last message the stand-in recorded of [kind]. */
    fun sent(kind: String) = backend.outbox.lastOrNull { it.get("tipo").asString == kind }
}
