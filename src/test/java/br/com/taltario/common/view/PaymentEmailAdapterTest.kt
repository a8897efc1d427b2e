/*
 * Drives PaymentEmailAdapter through its view holders by hand, with no RecyclerView: three rows
 * are created on a bare FrameLayout parent and each is bound to its index. Clicks on a row or on
 * its radio button change the choice held in the adapter, which is exposed as selected and as the
 * itemSelected pair of address and index. After every click the test binds all rows again before
 * reading the radios, so each check sees what the adapter hands out on binding and exactly one
 * radio may be on.
 */
package br.com.taltario.common.view

import android.app.Activity
import android.app.Application
import android.widget.FrameLayout
import br.com.taltario.common.databinding.ItemPaymentEmailBinding
import br.com.taltario.common.utils.BindingViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The e-mail picker rows (data-bound item_payment_email): exactly one address is chosen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentEmailAdapterTest {

    @Test
    fun `one e-mail is chosen at a time, starting from the one picked before`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // itemPreviousSelected = 1 makes the second address the choice before any click, which the
        // first bind must show.
        val adapter = PaymentEmailAdapter(activity, itemPreviousSelected = 1)
        adapter.setItems1(listOf("ana@example.com", "bia@example.com", "caio@example.com"))
        val parent = FrameLayout(activity)
        // One holder per address, all of view type 0; bindAll ties holder i to position i, so
        // rows[2] always shows the third address.
        val rows: List<BindingViewHolder<ItemPaymentEmailBinding>> =
            (0..2).map { adapter.createViewHolder(parent, 0) }
        fun bindAll() = rows.forEachIndexed { position, row -> adapter.bindViewHolder(row, position) }

        bindAll()
        assertEquals("bia@example.com", adapter.selected)
        assertEquals("caio@example.com", rows[2].binding.emailTextView.text.toString())
        assertEquals(listOf(false, true, false), rows.map { it.binding.itemPaymentRadio.isChecked })

        // Clicking the whole row, not the radio, is enough to choose it: index 2 becomes the pair
        // (third address, 2).
        rows[2].binding.root.performClick()
        bindAll()
        assertEquals("caio@example.com", adapter.itemSelected.first)
        assertEquals(2, adapter.itemSelected.second)
        assertEquals(listOf(false, false, true), rows.map { it.binding.itemPaymentRadio.isChecked })

        // Clicking the radio itself also chooses; row 2 must then turn off, which is the
        // one-at-a-time rule.
        rows[0].binding.itemPaymentRadio.performClick()
        bindAll()
        assertTrue(rows[0].binding.itemPaymentRadio.isChecked)
        assertFalse(rows[2].binding.itemPaymentRadio.isChecked)
        assertEquals("ana@example.com", adapter.selected)
    }
}
