/*
 * Shows a fixed list of risk cover details as rows with the id, the capital and the contribution
 * formatted as Brazilian currency, and a radio button that marks the selected entry. The adapter
 * never changes the selection on its own: taps on a row or its radio button are only reported to
 * the Listener. The caller must then call updateSelectedRiskCover, which stores the choice and
 * redraws every row so that only matching rows stay checked.
 */
package br.com.quararo.familiarprotection.presentation.view.riskCover

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.quararo.familiarprotection.R
import br.com.quararo.familiarprotection.data.models.riskCover.RiskCover
import br.com.quararo.familiarprotection.databinding.ItemRiskCoverBinding
import br.com.taltario.common.extensions.formatForBrazilianCurrency

class RiskCoverDisabilityListAdapter(
    private val riskCoverDisabilityList: List<RiskCover.RiskCoverDetail>,
    private val listener: RiskCoverDisabilityListAdapter.Listener
) : RecyclerView.Adapter<RiskCoverDisabilityListAdapter.ViewHolder>() {

    /**
     * Null until updateSelectedRiskCover is first called, so no row starts checked. Rows are
     * compared with ==, so every row whose detail equals this value is checked.
     */
    private var selectedRiskCover: RiskCover.RiskCoverDetail? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedRiskCover(riskCover: RiskCover.RiskCoverDetail) {
        selectedRiskCover = riskCover
        // Refreshes every row because the position of the previously checked row is not tracked,
        // and both the old and the new radio states must be redrawn.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemRiskCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount() = riskCoverDisabilityList.count()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(riskCoverDisabilityList[position], listener)
    }

    interface Listener {
        fun onItemCLicked(riskCover: RiskCover.RiskCoverDetail)
    }

    inner class ViewHolder(private val binding: ItemRiskCoverBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(riskCover: RiskCover.RiskCoverDetail, listener: Listener) {

            binding.imageBackground.setColorFilter(
                ContextCompat.getColor(itemView.context, R.color.white),
                PorterDuff.Mode.SRC_IN
            )

            binding.textContract.text = riskCover.id
            // A null capital or contribution is shown as a formatted zero rather than as blank
            // text.
            binding.textCapitalValue.text =
                (riskCover.capital ?: 0.0).formatForBrazilianCurrency()
            binding.textContributionValue.text =
                (riskCover.contribution ?: 0.0).formatForBrazilianCurrency()

            // Set on every bind because view holders are recycled; otherwise a reused row could
            // keep a check left over from another item.
            binding.radioSelectedButton.isChecked = riskCover == selectedRiskCover
            binding.root.setOnClickListener { listener.onItemCLicked(riskCover) }
            // The radio button gets its own listener because a clickable child handles its own
            // taps instead of passing them to the row.
            binding.radioSelectedButton.setOnClickListener { listener.onItemCLicked(riskCover) }
        }
    }
}
