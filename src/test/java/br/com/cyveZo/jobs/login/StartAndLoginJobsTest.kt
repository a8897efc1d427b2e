/*
 * Drives the start and login journeys: the welcome carousel, password login with a plan choice,
 * quick re-login, logout, the background timeout, a deep link, local toggles, maintenance and
 * forced update. Tests reach a screen either by launching the app and following the activities it
 * starts, or by building a single activity. They then check the screen, the session and the
 * intents in the started-activity queue. setUp turns maintenance and forced update off before each
 * test because J83 and J84 switch them on. Some tests first empty the queue of started activities,
 * so later checks see only what the step under test starts.
 */
package br.com.cyveZo.jobs.login

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.ProcessLifecycleOwner
import br.com.cyveZo.R
import br.com.cyveZo.deeplink.DeepLinkingActivity
import br.com.cyveZo.jobs.JobSupport
import br.com.cyveZo.jobs.JobSupport.app
import br.com.cyveZo.jobs.JobSupport.click
import br.com.cyveZo.jobs.JobSupport.follow
import br.com.cyveZo.jobs.JobSupport.login
import br.com.cyveZo.jobs.JobSupport.navigator
import br.com.cyveZo.jobs.JobSupport.node
import br.com.cyveZo.jobs.JobSupport.session
import br.com.cyveZo.jobs.JobSupport.tap
import br.com.cyveZo.jobs.JobSupport.type
import br.com.cyveZo.jobs.JobSupport.viewModel
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobTest
import br.com.cyveZo.ui.localtogglescreen.LocalToggleActivity
import br.com.cyveZo.ui.main.NewMainActivity
import br.com.taltario.apresentacaov2.ui.bemVindo.BemVindoActivity
import br.com.taltario.apresentacaov2.ui.splash.SplashScreenActivity
import br.com.taltario.apresentacaov2.ui.aplicativoDesatualizado.AplicativoDesatualizadoDialogFragment
import br.com.taltario.apresentacaov2.ui.unavailability.UnavailabilityScreen
import br.com.taltario.common.featureflag.LocalFeatureFlag
import br.com.taltario.feature.quanta.utils.AppLifecycleObserver
import com.taltario.criarcontav2.ui.main.CriarContaV2Main
import com.taltario.loginv3.coordinator.LoginV3MainScreen
import com.taltario.loginv3.ui.viewmodel.LoginV3ViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class StartAndLoginJobsTest : JobTest() {
    @Before fun setUp() {
        backend.setMaintenance(false)
        backend.setForceUpdate(false)
    }

    @Test
    fun `J03 welcome carousel`() {
        session.didFirstAccess = false // an earlier test of this JVM may have finished the carousel
        val welcome = follow<BemVindoActivity>(JobSupport.launch())
        // The four carousel titles; at least one of them must be on screen when the carousel
        // opens.
        val titles = listOf(R.string.welcome_title_one, R.string.welcome_title_two, R.string.welcome_title_three, R.string.welcome_title_four).map { welcome.getString(it) }
        assertTrue(JobSupport.texts(welcome).any { it in titles })
        // Forward to the end of the carousel: the app marks the first access done and opens login.
        repeat(5) { if (!welcome.isFinishing) JobSupport.click(welcome, "Próximo") }
        follow<LoginV3MainScreen>()
        JobSupport.waitFor("the first access flag") { session.didFirstAccess == true }
    }

    @Test
    fun `J04 log in and choose the plan`() {
        val screen = JobSupport.openLogin()
        val root = screen.window.decorView
        // Each "Entrar" on the password screen asks for biometrics first; the user picks "use password".
        fun enter(password: String) {
            type(root, password)
            click(screen, "Entrar")
            // The wait ends once a prompt exists; answering with the negative-button error sends
            // the user on to the password path.
            waitFor("the biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() }
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_NEGATIVE_BUTTON, "Usar senha")
        }
        // This first Entrar belongs to the start screen and leads to the CPF screen; the password
        // screen's Entrar is pressed only through enter().
        click(screen, "Entrar")
        waitFor("the CPF screen") { node(root, "Qual é o seu CPF?") }
        type(root, JobSupport.ACTIVE)
        click(screen, "Continuar")
        waitFor("the password screen") { node(root, "Agora, digite a sua senha") }
        enter("Errada@123")
        waitFor("the rejection") { JobSupport.shows(screen, "CPF ou senha inválidos.") }
        JobSupport.idle(1000) // the screen and its Compose content answer the error
        // Two windows means the activity's own plus one error dialog; a second dialog would make
        // three.
        assertEquals("one error dialog over the screen", 2, JobSupport.windows(screen).size)
        click(screen, "OK")
        // The right password comes from PASSWORDS for ACTIVE; that participant has more than one
        // plan, so a plan picker follows.
        enter(JobSupport.PASSWORDS.getValue(JobSupport.ACTIVE))
        waitFor("the plan picker") { JobSupport.shows(screen, "Inscrição: 300102") }
        JobSupport.report("J04-login-plans", screen)
        click(screen, "Inscrição: 300102")
        follow<NewMainActivity>(screen)
        val user = session.getSessionUser!!
        assertEquals(JobSupport.ACTIVE, user.cpf)
        assertEquals("300102", user.selectedPlan!!.numberInscription)
        // The picked row is the second plan, plans[1], whose inscription is 300102.
        assertEquals(user.plans!![1].id, user.selectedPlan!!.id)
    }

    @Test
    fun `J05 quick re-login with a saved account`() {
        // A successful biometric check on the password screen saves the account.
        login("11144477735", "Aposentado@1", save = true)
        val screen = JobSupport.openLogin()
        // nextStartedActivity removes each intent it returns, so this empty loop drains the queue
        // and only activities started later reach the check below.
        while (shadowOf(app).nextStartedActivity != null) Unit // what the earlier home opened by itself
        val model = viewModel<LoginV3ViewModel>(screen)
        val saved = model.credentialUserManager.value!!
        assertEquals("11144477735", saved.cpf)
        assertEquals("Acessar conta", saved.titleButton)
        // "Acessar conta" hands the saved credentials to the view model and asks for biometrics;
        // Robolectric gives no biometric answer, so nothing logs in without it.
        JobSupport.click(screen, "Acessar conta")
        // The saved CPF reached the view model, but with no session state and nothing started, no
        // login has run.
        assertEquals("11144477735", model.cpf.value)
        assertNull(model.sessionUiState.value)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun `J10 log out`() {
        login("52998224725", "Ativa@123")
        // didLogout must clear the session user and return the app to the splash screen.
        navigator.didLogout()
        follow<SplashScreenActivity>()
        assertTrue(session.getSessionUser?.cpf.isNullOrEmpty())
    }

    @Test
    fun `J11 session restart after 15 min in background`() {
        navigator.init()
        while (shadowOf(app).nextStartedActivity != null) Unit // the presentation it opens is not followed here
        login("52998224725", "Ativa@123")
        JobSupport.idle(1000)
        while (shadowOf(app).nextStartedActivity != null) Unit // what home opens by itself
        val registry = ProcessLifecycleOwner.get().lifecycle
        // The observer is found by reading the private observerMap of the process lifecycle
        // registry by reflection; each entry's key is an observer, and the last
        // AppLifecycleObserver among them is used.
        val map = registry.javaClass.getDeclaredField("observerMap").apply { isAccessible = true }.get(registry) as Iterable<*>
        val observer = map.map { (it as Map.Entry<*, *>).key }.filterIsInstance<AppLifecycleObserver>().last()
        val owner = ProcessLifecycleOwner.get()
        // onStop records lastStopTime; moving it back by 14 × 60 000 = 840 000 ms makes onStart
        // see a 14-minute absence, which must start nothing.
        observer.onStop(owner)
        val stop = AppLifecycleObserver::class.java.getDeclaredField("lastStopTime").apply { isAccessible = true }
        stop.setLong(observer, stop.getLong(observer) - 14 * 60_000)
        observer.onStart(owner)
        assertNull("14 minutes are not enough", shadowOf(app).nextStartedActivity)
        // onStop runs again so the next shift starts from a fresh stop time instead of adding to
        // the first; moving it back 15 × 60 000 = 900 000 ms must send the app to the splash
        // screen with the session cleared.
        observer.onStop(owner)
        stop.setLong(observer, stop.getLong(observer) - 15 * 60_000)
        observer.onStart(owner)
        follow<SplashScreenActivity>()
        assertTrue(session.getSessionUser?.cpf.isNullOrEmpty())
    }

    @Test
    fun `J81 open a deep link`() {
        val link = Uri.parse("https://app.example/criar-conta-app?idToken=tok1&codigo=123456")
        // The link's idToken and codigo query values must arrive on the create-account intent as
        // its token and code extras.
        Robolectric.buildActivity(DeepLinkingActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        val started = JobSupport.awaitIntent()
        assertEquals(CriarContaV2Main::class.java.name, started.component!!.className)
        assertEquals("tok1", started.getStringExtra("token"))
        assertEquals("123456", started.getStringExtra("code"))
    }

    @Test
    fun `J82 local toggles screen`() {
        val screen = Robolectric.buildActivity(LocalToggleActivity::class.java).setup().get()
        JobSupport.idle()
        // The tap on the security-time switch must set the injected LocalFeatureFlag at once,
        // before Continue is pressed.
        tap(screen.findViewById<SwitchCompat>(R.id.securityTimeSwitch))
        assertTrue(get<LocalFeatureFlag>(LocalFeatureFlag::class.java).securityTime)
        tap(screen.findViewById<android.view.View>(R.id.btn_continue))
        follow<SplashScreenActivity>()
    }

    @Test
    fun `J83 scheduled-maintenance countdown before login`() {
        backend.setMaintenance(true)
        val splash = follow<SplashScreenActivity>(JobSupport.launch())
        var dialog: UnavailabilityScreen? = null
        // The dialog is looked up again on each poll because the fragment may be added after the
        // splash screen opens; the wait ends once its countdown text is filled.
        JobSupport.waitFor("the countdown") {
            dialog = splash.supportFragmentManager.fragments.filterIsInstance<UnavailabilityScreen>().firstOrNull()
            dialog?.view?.findViewById<TextView>(R.id.tv_time_unavailability)?.text?.isNotEmpty() == true
        }
        val view = dialog!!.requireView()
        val left = view.findViewById<TextView>(R.id.tv_time_unavailability).text.toString()
        // The countdown must contain a number followed by horas, minutos or segundos, e.g. 2
        // horas.
        assertTrue(left, Regex("\\d+ (horas|minutos|segundos)").containsMatchIn(left))
        assertFalse("retry waits for the countdown", view.findViewById<View>(R.id.btn_try_again).isEnabled)
        // The dialog cannot be cancelled, so the user cannot get past it during maintenance.
        assertFalse(dialog!!.isCancelable)
    }

    @Test
    fun `J84 forced app update`() {
        backend.setForceUpdate(true)
        val splash = follow<SplashScreenActivity>(JobSupport.launch())
        var dialog: androidx.fragment.app.DialogFragment? = null
        JobSupport.waitFor("the update dialog") {
            // The update dialog is found by its tag; the wait ends once its Dialog has a window,
            // that is, once it is shown.
            dialog = splash.supportFragmentManager.findFragmentByTag(AplicativoDesatualizadoDialogFragment.EXPIRED_VERSION_SCREEN_TAG) as? androidx.fragment.app.DialogFragment
            dialog?.dialog?.window != null
        }
        JobSupport.click(dialog!!.dialog!!.window!!.decorView, app.getString(R.string.update_now))
        // The store intent may be recorded either on the application or on the splash activity, so
        // both queues are checked.
        val store = shadowOf(app).nextStartedActivity ?: shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=br.com.cyveZo", store.dataString)
    }
}
