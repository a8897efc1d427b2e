/*
 * Shows income tax ranges as rows of gross amount, rate, withheld tax and net amount, from a list
 * fixed at construction. The last row hides those four texts and shows a background image instead.
 */
package br.com.taltario.feature.simularresgate.ui.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.extensions.formatForBrazilianCurrency
import br.com.taltario.common.extensions.invisible
import br.com.taltario.common.extensions.visible
import br.com.taltario.feature.simularresgate.data.model.TaxRange
import br.com.taltario.feature.simularresgate.ui.databinding.ItemIncomeTaxBinding

class RescueTaxAdapter(
    private val taxRange: List<TaxRange>
) : RecyclerView.Adapter<RescueTaxAdapter.ViewHolder>() {

    /**
     * Holds only the binding inflated most recently, while each holder keeps its own binding from
     * its constructor.
     */
    private lateinit var _binding: ItemIncomeTaxBinding
    private val binding get() = _binding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        _binding = ItemIncomeTaxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return taxRange.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(taxRange[position], position)
    }

    inner class ViewHolder(private val binding: ItemIncomeTaxBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(tax: TaxRange, index: Int) {
            // With three ranges, the row at index 2 is the last one; its texts are still set below
            // but stay invisible.
            if (index == itemCount - 1) {
                binding.tvGrossValue.invisible()
                binding.tvAliquot.invisible()
                binding.tvTax.invisible()
                binding.tvNet.invisible()
                binding.imageBackgroundRescue.visible()
            }
            binding.tvGrossValue.text = tax.grossAmmount.formatForBrazilianCurrency()
            // The rate is shown as given with a percent sign, so 15 becomes "15%".
            binding.tvAliquot.text = "${tax.aliquot}%"
            // Withheld tax is shown with a leading minus, as a deduction from the gross amount.
            binding.tvTax.text = "-${tax.withHoldingTax.formatForBrazilianCurrency()}"
            binding.tvNet.text = tax.liquido.formatForBrazilianCurrency()
        }

    }

}
