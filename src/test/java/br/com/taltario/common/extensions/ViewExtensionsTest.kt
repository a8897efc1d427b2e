/*
 * Checks that View.margin, given in dp, takes effect on a view that has already gone through a
 * layout pass, once the parent is measured and laid out again.
 */
package br.com.taltario.common.extensions

import android.app.Application
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewExtensionsTest {

    @Test
    fun `margin moves a view that is already laid out`() {
        val context = RuntimeEnvironment.getApplication()
        val view = View(context)
        val parent = FrameLayout(context).apply { addView(view, FrameLayout.LayoutParams(10, 10)) }
        // Measures the parent at exactly 100 by 100 pixels and lays it out; a margin change only
        // shows in the view's position after such a pass.
        fun layoutPass() {
            val exactly = MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY)
            parent.measure(exactly, exactly)
            parent.layout(0, 0, 100, 100)
        }
        layoutPass()

        view.margin(top = 20f)
        layoutPass()
        // The top edge equals 20 dp converted to pixels, so margin takes dp values.
        assertEquals(view.dpToPx(20f), view.top)
    }
}
