/*
 * Exercises StepperView, the currency field with plus and minus buttons, bounded by min and max
 * and moved by step. Each value it settles on goes to the initStepper callback, which appends it
 * to reported, so the list shows how many reports were made and in what order. Reports are delayed
 * after a text change, so settle advances the paused main looper by AFTER_TEXT_CHANGED_DELAY
 * before anything is read. Text is checked in Brazilian currency format, comma for decimals.
 */
package br.com.taltario.common.view

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import br.com.taltario.common.R
import br.com.taltario.common.extensions.AFTER_TEXT_CHANGED_DELAY
import br.com.taltario.common.view.stepper.StepperView
import br.com.taltario.common.view.stepper.StepperView.StepperResult.ResultDouble
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The currency stepper of the simulation screens: steps, bounds and what it reports.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepperViewTest {

    /**
     * The view is built under the app's theme so its layout and styled attributes resolve as on
     * screen; a fresh stepper per test because JUnit makes a new instance for each one.
     */
    private val stepper = StepperView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppThemeDarkBlue))
    private val reported = mutableListOf<Double>()

    /**
     * idleFor moves the main looper's clock forward by the delay, running every task posted within
     * it, including the delayed report.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(AFTER_TEXT_CHANGED_DELAY, TimeUnit.MILLISECONDS)

    @Test
    fun `plus adds one step and the settled value is reported once`() {
        // The starting 100.0 is not reported: the list stays empty until the user changes
        // something.
        stepper.initStepper(text = 100.0, step = 50.0, min = 50.0, max = 300.0) { reported += (it as ResultDouble).result }
        settle()
        assertEquals(emptyList<Double>(), reported)

        // One plus press: 100 + step 50 = 150, inside the 50–300 range, shown as "R$ 150,00" and
        // reported exactly once.
        stepper.binding.addMost.performClick()
        settle()
        assertEquals("R$ 150,00", stepper.binding.editText.text.toString())
        assertEquals(listOf(150.0), reported)
    }

    @Test
    fun `a typed value past a bound is pulled back to the bound`() {
        stepper.initStepper(text = 100.0, step = 50.0, min = 50.0, max = 300.0) { reported += (it as ResultDouble).result }

        // 999 is over max 300, so the field is rewritten to 300 and only 300 is reported, never
        // 999; settle runs twice so anything posted during the first wait also completes.
        stepper.binding.editText.setText("R$ 999,00")
        settle()
        settle()
        assertEquals("R$ 300,00", stepper.binding.editText.text.toString())
        assertEquals(listOf(300.0), reported)
        // At the maximum the plus button stops.
        assertFalse(stepper.binding.addMost.isEnabled)

        // 10 is under min 50 and is raised to 50; the report is appended after the earlier 300,
        // not replacing it.
        stepper.binding.editText.setText("R$ 10,00")
        settle()
        settle()
        assertEquals("R$ 50,00", stepper.binding.editText.text.toString())
        assertEquals(listOf(300.0, 50.0), reported)
    }
}
