/*
 * Binds a fixed list of InvestmentType entries to rows of an item layout. There is one row per
 * entry, in list order, and each row shows the entry's name next to its value.
 */
package com.br.taltario.feature.investimentos.presentation.view.policy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.databinding.ItemInvestmentsCompositionBinding
import com.br.taltario.feature.investimentos.data.models.InvestmentType

internal class InvestmentValuesAdapter(
    private val values: List<InvestmentType>
) : RecyclerView.Adapter<InvestmentValuesAdapter.InvestmentValuesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvestmentValuesViewHolder {
        val binding = ItemInvestmentsCompositionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InvestmentValuesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InvestmentValuesViewHolder, position: Int) {
        // RecyclerView passes positions from 0 until getItemCount, so indexing the list directly
        // stays in range.
        val value = values[position]
        holder.bind(value)
    }

    /**
     * The list reference is kept as passed in and is never changed here, so the count follows
     * whatever that list holds.
     */
    override fun getItemCount() = values.size

    inner class InvestmentValuesViewHolder(
        private val binding: ItemInvestmentsCompositionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(value: InvestmentType) {
            binding.investmentType.text = value.name
            binding.investmentValue.text = value.value
        }
    }
}
