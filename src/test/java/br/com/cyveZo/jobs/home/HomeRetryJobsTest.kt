package br.com.cyveZo.jobs.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.view.iterator
import br.com.cyveZo.jobs.JobSupport.ACTIVE
import br.com.cyveZo.jobs.JobSupport.awaitFragment
import br.com.cyveZo.jobs.JobSupport.awaitIntent
import br.com.cyveZo.jobs.JobSupport.click
import br.com.cyveZo.jobs.JobSupport.follow
import br.com.cyveZo.jobs.JobSupport.idle
import br.com.cyveZo.jobs.JobSupport.login
import br.com.cyveZo.jobs.JobSupport.node
import br.com.cyveZo.jobs.JobSupport.report
import br.com.cyveZo.jobs.JobSupport.shows
import br.com.cyveZo.jobs.JobSupport.texts
import br.com.cyveZo.jobs.JobSupport.view
import br.com.cyveZo.jobs.JobSupport.waitFor
import br.com.cyveZo.jobs.JobTest
import br.com.taltario.apresentacaov2.ui.splash.SplashScreenActivity
import br.com.taltario.feature.inicio.presentation.homev3.fragment.HomeV3Fragment
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAtivo.fragment.SaldoAtivoSecaoFragment
import br.com.taltario.feature.inicio.presentation.pri.ui.PriRemindersFragment
import br.com.taltario.feature.quanta.unavailableservice.ServicoIndisponivelActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** J12: the home's three calls fail together, at login and at a pull-to-refresh. */
@RunWith(RobolectricTestRunner::class)
class HomeRetryJobsTest : JobTest() {
    /** The one retry screen the failed calls open (its controller: the test ends it as the system does after finish). */
    private fun retryScreen(): ActivityController<ServicoIndisponivelActivity> {
        val intent = awaitIntent("the retry screen") { it.component?.className == ServicoIndisponivelActivity::class.java.name }
        return Robolectric.buildActivity(ServicoIndisponivelActivity::class.java, intent).setup().also { idle(500) }
    }

    /** A finger dragged down the home from its top, as to refresh it. */
    private fun pull(v: View) {
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, v.width / 2f, y, 0).also { v.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 100f)
        for (y in 120..900 step 40) touch(MotionEvent.ACTION_MOVE, y.toFloat())
        touch(MotionEvent.ACTION_UP, 900f)
        idle(1000)
        // The spinner tells the home to refresh from its view's onAnimationEnd, which the platform calls as it draws the
        // ended animation; Robolectric runs the animation but never calls it, so the test does (no other way).
        val spinner = (0 until (v as ViewGroup).childCount).map { v.getChildAt(it) }.first { it.javaClass.simpleName == "CircleImageView" }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        idle()
    }

    @Test
    fun `J12 the retry screen after a failure at login and at a home refresh`() {
        // the home's shimmer animates for as long as its calls fail: frames follow the test's clock, or the looper never idles
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        backend.setHomeDown(true)
        val main = login(ACTIVE)
        val first = retryScreen()
        val retry = first.get()
        val countdown = texts(retry.window.decorView).first { it.startsWith("Tentar novamente (") }
        assertTrue(node(retry.window.decorView, countdown)!!.config.contains(SemanticsProperties.Disabled))
        assertTrue(shows(retry, "sem internet"))
        report("J12-retry", retry)

        backend.setHomeDown(false)
        waitFor("the countdown to end") { "Tentar novamente" in texts(retry.window.decorView) }
        click(retry, "Tentar novamente")
        assertTrue(retry.isFinishing)
        first.pause().stop().destroy()
        // all three calls were repeated: the sections, then the reminder the stand-in holds, and the tabs work again
        awaitFragment<SaldoAtivoSecaoFragment>(main)
        awaitFragment<PriRemindersFragment>(main)
        val tabs = view<BottomNavigationView>(main.window.decorView, "bottomNavigationBar")
        waitFor("tabs enabled") { tabs.menu.iterator().asSequence().all { it.isEnabled } }

        backend.setHomeDown(true)
        pull(awaitFragment<HomeV3Fragment>(main).requireView()) // the home's refresh layout
        val second = retryScreen()
        click(second.get(), "Sair")
        assertTrue(second.get().isFinishing)
        follow<SplashScreenActivity>()
    }
}
