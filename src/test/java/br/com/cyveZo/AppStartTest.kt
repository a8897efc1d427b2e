package br.com.cyveZo

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import br.com.cyveZo.jobs.JobSupport
import br.com.cyveZo.jobs.JobSupport.report
import br.com.cyveZo.jobs.JobTest
import br.com.taltario.apresentacaov2.ui.aplicativoDesatualizado.AplicativoDesatualizadoDialogFragment
import br.com.taltario.apresentacaov2.ui.bemVindo.BemVindoActivity
import br.com.taltario.apresentacaov2.ui.splash.SplashScreenActivity
import com.taltario.loginv3.coordinator.LoginV3MainScreen
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * J01/J02: the app as a user starts it. The backend stand-in answers on the app's base URL
 * (localhost:8089); the real App from the manifest starts Koin; the launcher SplashActivity hands
 * over to the navigator, and each activity the app starts is started here in turn. The screen
 * reached is printed (its visible texts) and drawn to target/screens/NAME.png.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : JobTest() {

    @Before
    fun setUp() {
        // Frames only as the clock is moved on below, so a timed screen (the welcome carousel)
        // is seen as a user first sees it.
        ShadowChoreographer.setPaused(true)
        backend.setForceUpdate(false)
        backend.setMaintenance(false)
    }

    @Test
    fun `the launcher leads through the splash status check to the welcome or login screen`() {
        val screen = launch { it is BemVindoActivity || it is LoginV3MainScreen }
        val texts = report("first-screen", screen)
        assertTrue(texts.isNotEmpty())
    }

    @Test
    fun `a forced update is answered by the out-of-date dialog`() {
        backend.setForceUpdate(true)
        val splash = launch { dialog(it, AplicativoDesatualizadoDialogFragment.EXPIRED_VERSION_SCREEN_TAG) != null }
        assertTrue(splash is SplashScreenActivity)
        assertTrue(report("forced-update", splash).isNotEmpty())
    }

    @Test
    fun `a maintenance window is answered by the unavailability screen`() {
        backend.setMaintenance(true)
        val splash = launch { dialog(it, "unavailability_screen") != null }
        assertTrue(splash is SplashScreenActivity)
        assertTrue(report("maintenance", splash).isNotEmpty())
    }

    /** Starts the launcher and follows every activity the app starts until [reached] holds. */
    private fun launch(reached: (Activity) -> Boolean): Activity = JobSupport.followUntil(JobSupport.launch(), 30, reached)

    private fun dialog(activity: Activity, tag: String): DialogFragment? =
        (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag(tag) as? DialogFragment
}
