/*
 * Shows a fixed list of family-protection coverages in a RecyclerView, one row per coverage with
 * its risk name, monthly contribution and insured capital. The list is passed in at construction
 * and never changes, so the item count is its size. Each holder inflates its binding once, and
 * bind refills it every time the row is reused.
 */
package br.com.quararo.familiarprotection.presentation.view.riskCover.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.quararo.familiarprotection.data.models.riskCover.InitFamiliarProtection
import br.com.quararo.familiarprotection.databinding.ItemRiskCoverageBinding
import br.com.taltario.common.extensions.formatForBrazilianCurrency

class RiskCoverageAdapter(
    private val data: List<InitFamiliarProtection.FamiliarProtectionCoverage>
) : RecyclerView.Adapter<RiskCoverageAdapter.ViewHolder>() {
    class ViewHolder(private val binding: ItemRiskCoverageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: InitFamiliarProtection.FamiliarProtectionCoverage) {
            binding.apply {
                title.text = item.riskName
                // A missing contribution or capital is shown as a formatted zero amount rather
                // than left blank, so null never reaches the formatter.
                contributionValue.text = (item.monthlyContribution ?: 0f).formatForBrazilianCurrency()
                textCapitalValue.text = (item.insuredCapital ?: 0f).formatForBrazilianCurrency()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without attaching to the parent, because RecyclerView adds the row view itself.
        val binding = ItemRiskCoverageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
