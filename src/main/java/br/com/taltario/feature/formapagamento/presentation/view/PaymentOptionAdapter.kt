/*
 * Renders payment options as rows with a name, an icon chosen by option id and an arrow that
 * reports the tapped option's id to the listener. updateList replaces the whole backing list,
 * sorted by name, and redraws every row.
 */
package br.com.taltario.feature.formapagamento.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.feature.formapagamento.R
import br.com.taltario.feature.formapagamento.data.models.AvailablePaymentOptions
import br.com.taltario.feature.formapagamento.databinding.ItemPaymentOptionBinding

class PaymentOptionAdapter(
    private val optionsList: ArrayList<AvailablePaymentOptions.PaymentOption> = arrayListOf(),
    private val listener: PaymentOptionClicked
) : RecyclerView.Adapter<PaymentOptionAdapter.PaymentOptionViewHolder>() {

    interface PaymentOptionClicked {
        fun onPaymentMethodSelected(id: Int)
    }

    class PaymentOptionViewHolder(var view: ItemPaymentOptionBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentOptionViewHolder {
        val view = ItemPaymentOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentOptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: PaymentOptionViewHolder, position: Int) {
        holder.view.title.text = optionsList[position].name

        // Ids are matched against the constants in PaymentOptionIntroFragment; an id outside 1 to
        // 3 sets no icon here.
        when (optionsList[position].id) {
            PaymentOptionIntroFragment.DESCONTO_FOLHA -> holder.view.icon.setImageResource(R.drawable.ic_bill)
            PaymentOptionIntroFragment.BOLETO_BANCARIO -> holder.view.icon.setImageResource(R.drawable.ic_receipt)
            PaymentOptionIntroFragment.DEBITO_CONTA -> holder.view.icon.setImageResource(R.drawable.ic_bank)
        }

        holder.view.arrow.setOnClickListener {
            // A null id is sent as 0, which matches none of the payment constants.
            listener.onPaymentMethodSelected(optionsList[position].id ?: 0)
        }
    }

    fun updateList(newList: List<AvailablePaymentOptions.PaymentOption>) {
        optionsList.clear()
        // Order follows the names, not the input order: options named "Débito" and "Boleto" end up
        // as Boleto then Débito.
        optionsList.addAll(newList.sortedBy { it.name })
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return optionsList.size
    }
}
