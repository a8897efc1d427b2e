/*
 * Shows installments in a RecyclerView with single-choice radio selection. setItems replaces the
 * backing list. Each row shows the formatted total, the event descriptions joined by newlines, the
 * formatted due date and the payment method. Tapping a row or its radio stores that position and
 * redraws all rows, so only the tapped row ends up checked. selectItem then reads the installment
 * at the stored position.
 */
package br.com.taltario.feature.pagamentos.ui.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.pagamentos.data.model.Parcela
import br.com.taltario.feature.pagamentos.ui.databinding.ItemPaymentDueBinding

class PaymentDueAdapter :
    RecyclerView.Adapter<PaymentDueAdapter.PaymentDueViewHolder>() {

    private val list = mutableListOf<Parcela>()
    /**
     * Index into list of the chosen row. It starts at 0, so the first installment counts as
     * selected before any tap, and setItems does not reset it.
     */
    private var mSelectedItem = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentDueViewHolder {
        val binding =
            ItemPaymentDueBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return PaymentDueViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: PaymentDueViewHolder, position: Int) {
        holder.bind(list, position)
    }

    override fun getItemCount() = list.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(paymentList: List<Parcela>) {
        list.clear()
        list.addAll(paymentList)
        notifyDataSetChanged()
    }

    companion object {
        const val BOLEPIX = "Boleto Bancário e PIX"
    }

    /**
     * Returns null instead of throwing when the stored index is outside the list. For example, an
     * empty list has index 0 but size 0, or a shorter list may be set after a later row was
     * chosen.
     */
    val selectItem: Parcela?
        get() = try {
            list[mSelectedItem]
        } catch (e: Exception) {
            null
        }

    inner class PaymentDueViewHolder(val binding: ItemPaymentDueBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(parcelList: List<Parcela>, position: Int) {
            binding.itemPaymentTitle.text = StringUtil.parcelValue("${parcelList[position].valorTotal}")
            val eventsList = mutableListOf<String>()

            if (parcelList[position].eventos.isNotEmpty()) {
                parcelList[position].eventos.forEach {
                    eventsList.add(it.descricaoEvento)
                }
                binding.txtDescription.text = eventsList.joinToString("\n") { it }
            } else {
                binding.txtDescription.text = ""
            }
            val dueDate = DateUtil.getDateApi(parcelList[position].dataVencimento, "dd/MM/yyyy")
            binding.itemPaymentDueDate.text = dueDate
            binding.itemPaymentDueWarning.text = parcelList[position].formaPagamento

            val listener = View.OnClickListener {
                mSelectedItem = absoluteAdapterPosition
                notifyDataSetChanged()
            }

            binding.root.setOnClickListener(listener)
            binding.itemPaymentRadio.setOnClickListener(listener)
            binding.itemPaymentRadio.isChecked = absoluteAdapterPosition == mSelectedItem
        }
    }
}
