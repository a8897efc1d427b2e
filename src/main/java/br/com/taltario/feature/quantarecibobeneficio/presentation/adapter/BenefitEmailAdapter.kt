/*
 * Shows e-mail addresses as single-choice rows, each with a radio button, and posts the tapped
 * address to the view model's selectedEmail. The adapter keeps the chosen position itself. A tap
 * records the new position and redraws the old and new rows, and each bind sets the radio button
 * from that position.
 */
package br.com.taltario.feature.quantarecibobeneficio.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.taltario.common.databinding.ItemPaymentEmailBinding
import br.com.taltario.feature.quantarecibobeneficio.R
import br.com.taltario.feature.quantarecibobeneficio.presentation.viewmodel.BenefitReceiptViewModel

class BenefitEmailAdapter(
    private val emailList: ArrayList<String>,
    private val viewModel: BenefitReceiptViewModel
) :
    RecyclerView.Adapter<BenefitEmailAdapter.BenefitEmailViewHolder>() {

    /**
     * Position of the chosen row, or null before any tap. It decides which radio button is checked
     * on each bind.
     */
    private var selectedItem: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitEmailViewHolder {
        val view = DataBindingUtil.inflate<ItemPaymentEmailBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_payment_email,
            parent,
            false
        )
        return BenefitEmailViewHolder(view)
    }

    override fun onBindViewHolder(holder: BenefitEmailViewHolder, position: Int) {
        holder.view.emailTextView.text = emailList[position]

        // One listener serves the row and its radio button, so a tap on either selects the same
        // address. For a tap on row 2 after row 0, rows 0 and 2 are redrawn: 0 becomes unchecked
        // and 2 checked.
        val listener = View.OnClickListener {
            viewModel.selectedEmail.postValue(emailList[position])
            // Refresh the previously selected item so its radio button gets unchecked
            val previousItem = selectedItem
            selectedItem = position
            if (previousItem != null && previousItem != position) {
                notifyItemChanged(previousItem)
            }
            // The tapped row is always redrawn, so a second tap on it still leaves it checked.
            notifyItemChanged(position)
        }

        holder.view.root.setOnClickListener(listener)
        holder.view.itemPaymentRadio.setOnClickListener(listener)

        // Set on every bind because holders are reused; otherwise a recycled holder would keep
        // another row's checked state.
        holder.view.itemPaymentRadio.isChecked = selectedItem != null && position == selectedItem
    }

    override fun getItemCount(): Int = emailList.size

    /**
     * Clears and refills the list passed to the constructor. The caller's ArrayList changes too.
     * The new list may be shorter or longer, so the whole data set is reported as changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(newList: List<String>) {
        emailList.clear()
        emailList.addAll(newList)
        notifyDataSetChanged()
    }

    class BenefitEmailViewHolder(var view: ItemPaymentEmailBinding) :
        RecyclerView.ViewHolder(view.root)
}
