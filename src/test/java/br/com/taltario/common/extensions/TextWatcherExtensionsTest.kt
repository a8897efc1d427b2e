/*
 * Checks the EditText listener extensions. The immediate callbacks receive the full text after
 * every change. afterTextChangedDelayed waits for AFTER_TEXT_CHANGED_DELAY milliseconds without
 * edits on Robolectric's paused main looper, then reports only the latest text.
 */
package br.com.taltario.common.extensions

import android.app.Application
import android.os.Looper
import android.widget.EditText
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextWatcherExtensionsTest {

    /**
     * A fresh EditText per test instance, so listeners from one test never see the other's edits.
     */
    private val editText = EditText(RuntimeEnvironment.getApplication())

    @Test
    fun `afterTextChanged and onTextChanged report the whole text on every edit`() {
        val after = mutableListOf<String>()
        val on = mutableListOf<String>()
        editText.afterTextChanged { after += it }
        editText.onTextChanged { on += it }

        // setText and append each fire once, and append reports the whole text "123", not just the
        // appended "3".
        editText.setText("12")
        editText.append("3")

        assertEquals(listOf("12", "123"), after)
        assertEquals(listOf("12", "123"), on)
    }

    @Test
    fun `afterTextChangedDelayed reports only the text that stands after the pause`() {
        val reported = mutableListOf<String>()
        editText.afterTextChangedDelayed { reported += it }
        val looper = shadowOf(Looper.getMainLooper())

        editText.setText("1")
        // The second edit arrives halfway through the pause, so the countdown for "1" never
        // completes.
        looper.idleFor(AFTER_TEXT_CHANGED_DELAY / 2, TimeUnit.MILLISECONDS)
        editText.setText("15")
        // One millisecond short of a full delay after the last edit, nothing has been reported
        // yet.
        looper.idleFor(AFTER_TEXT_CHANGED_DELAY - 1, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<String>(), reported)

        // Only "15" is reported: the delay is counted from the last edit, and "1" was dropped.
        looper.idleFor(1, TimeUnit.MILLISECONDS)
        assertEquals(listOf("15"), reported)

        editText.setText("150")
        looper.idleFor(AFTER_TEXT_CHANGED_DELAY, TimeUnit.MILLISECONDS)
        assertEquals(listOf("15", "150"), reported)
    }
}
