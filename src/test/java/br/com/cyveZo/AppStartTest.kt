package br.com.cyveZo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import br.com.cyveZo.ui.splash.SplashActivity
import br.com.taltario.apresentacaov2.ui.aplicativoDesatualizado.AplicativoDesatualizadoDialogFragment
import br.com.taltario.apresentacaov2.ui.bemVindo.BemVindoActivity
import br.com.taltario.apresentacaov2.ui.splash.SplashScreenActivity
import br.com.taltario.feature.quanta.app.QuantaAppNavigator
import com.taltario.loginv3.coordinator.LoginV3MainScreen
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/**
 * J01/J02: the app as a user starts it. The backend stand-in answers on the app's base URL
 * (localhost:8089); the real App from the manifest starts Koin; the launcher SplashActivity hands
 * over to the navigator, and each activity the app starts is started here in turn. The screen
 * reached is printed (its visible texts) and drawn to target/screens/NAME.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppStartTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() { backend = BackendStandIn.start(8089) }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()

        /** The navigator is a process-wide singleton; each test has a new Application and Koin. */
        fun forgetNavigator() {
            QuantaAppNavigator::class.java.getDeclaredField("navigatorInstance").apply { isAccessible = true }.set(null, null)
        }
    }

    @Before
    fun setUp() {
        TestKeyStore.install()
        // Frames only as the clock is moved on below, so a timed screen (the welcome carousel)
        // is seen as a user first sees it.
        ShadowChoreographer.setPaused(true)
        backend.setForceUpdate(false)
        backend.setMaintenance(false)
    }

    @After
    fun tearDown() {
        stopKoin()
        forgetNavigator()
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
    private fun launch(reached: (Activity) -> Boolean): Activity {
        val app = RuntimeEnvironment.getApplication()
        var current: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // Network answers arrive on other threads; timers and animations run on the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                current = Robolectric.buildActivity(type, next).setup().get()
            } else if (reached(current)) {
                return current
            } else {
                Thread.sleep(20)
            }
        }
        throw AssertionError("no screen reached; last one: ${current.javaClass.name}")
    }

    private fun dialog(activity: Activity, tag: String): DialogFragment? =
        (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag(tag) as? DialogFragment

    /** Prints the screen's visible texts (a shown dialog's too) and saves a screenshot. */
    private fun report(name: String, activity: Activity): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // lays out a dialog just shown
        val shown = (activity as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
        val views = listOf(activity.window.decorView) + shown
        val texts = mutableListOf<String>().also { out -> views.forEach { texts(it, out) } }
        println("== $name: ${activity.javaClass.name}" + shown.joinToString("") { " + dialog" })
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

    private fun texts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is TextView && !view.text.isNullOrBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { collect(it, out) }
    }
}
