/*
 * Shows each shared bottom sheet over a bare FragmentActivity, then recreates the activity as the
 * system does on rotation or process restore. Each test then checks that no fragment remains under
 * the sheet's tag. Both sheets get their listeners through newInstance, and the assertions are
 * made only after the recreated activity has run its pending main-looper work.
 */
package br.com.taltario.common.view

import android.app.Application
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import br.com.taltario.common.models.OptionModel
import br.com.taltario.common.view.bottomsheet.EmailSelected
import br.com.taltario.common.view.bottomsheet.EmailsBottomSheet
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The shared bottom sheets when the system recreates their activity (rotation, restored process).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomSheetRecreationTest {

    /** Shows [sheet], recreates its activity and returns the new one. */
    private fun recreatedWith(sheet: DialogFragment): FragmentActivity {
        // setup() takes the activity through creation up to resumed, so the sheet can be shown
        // right away.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        sheet.show(controller.get().supportFragmentManager, "sheet")
        // show() commits its transaction asynchronously; idling the main looper runs it, so the
        // dialog exists and is showing.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.dialog!!.isShowing)
        // Recreating destroys the activity and restores its fragments; the second idle lets the
        // restored sheet finish its pending work.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    @Test
    fun `an open e-mail sheet closes instead of crashing when its activity is recreated`() {
        val emails = recreatedWith(EmailsBottomSheet.newInstance(btnName = "OK", data = arrayListOf("ana@example.com"),
            listener = object : EmailsBottomSheet.EmailBottomSheetListener {
                override fun onEmailSelected(emailSelected: EmailSelected) {}
            }))
        // No fragment under the tag means the sheet did not come back open after recreation.
        assertNull(emails.supportFragmentManager.findFragmentByTag("sheet"))
    }

    @Test
    fun `an open option sheet closes instead of crashing when its activity is recreated`() {
        val options = recreatedWith(CommonBottomSheetSearchList.newInstance("Profissão", data = arrayListOf(OptionModel("1", "Analista")),
            listener = object : CommonBottomSheetSearchList.CommonBottomSheetListener {
                override fun onItemClicked(item: OptionModel) {}
            }))
        assertNull(options.supportFragmentManager.findFragmentByTag("sheet"))
    }
}
