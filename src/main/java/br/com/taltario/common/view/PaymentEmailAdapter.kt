/*
 * Lists email strings as a single-choice group where one radio button is checked at a time.
 * mSelectedItem holds the chosen position, starting at the value given by the caller, and selected
 * and itemSelected pass that position to getItem.
 */
package br.com.taltario.common.view

import android.app.Activity
import android.util.Pair
import android.view.View
import br.com.taltario.common.R
import br.com.taltario.common.databinding.ItemPaymentEmailBinding
import br.com.taltario.common.utils.BindingViewHolder
import br.com.taltario.common.utils.DataBindingAdapter

class PaymentEmailAdapter(
    activity: Activity,
    itemPreviousSelected: Int = 0
) : DataBindingAdapter<ItemPaymentEmailBinding, String>(activity) {

    private var mSelectedItem = itemPreviousSelected
    override val getItemResource = R.layout.item_payment_email
    val selected: String
        get() = getItem(mSelectedItem)
    val itemSelected: Pair<String, Int>
        get() = Pair(getItem(mSelectedItem), mSelectedItem)

    override fun onBindViewHolder(holder: BindingViewHolder<ItemPaymentEmailBinding>, position: Int) {
        val binding = holder.binding
        binding.emailTextView.text = items[position]
        // Row and radio share one listener; after the position is stored, redrawing every row
        // unchecks the old one, since each bind sets isChecked from mSelectedItem.
        val listener = View.OnClickListener {
            mSelectedItem = position
            notifyDataSetChanged()
        }
        binding.root.setOnClickListener(listener)
        binding.itemPaymentRadio.setOnClickListener(listener)
        binding.itemPaymentRadio.isChecked = position == mSelectedItem
    }
}
