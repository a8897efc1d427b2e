/*
 * RecyclerView adapter that shows a fixed list of risk cover details as rows with contract id,
 * capital and contribution in Brazilian currency, plus a radio button marking the single selected
 * item. Tapping a row or its radio only reports the item to the Listener. The caller must then
 * pass it back through updateSelectedRiskCover, which rebinds every row so that only the matching
 * one is checked.
 */
package br.com.quararo.familiarprotection.presentation.view.riskCover

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.quararo.familiarprotection.R
import br.com.quararo.familiarprotection.data.models.riskCover.RiskCover
import br.com.quararo.familiarprotection.databinding.ItemRiskCoverBinding
import br.com.taltario.common.extensions.formatForBrazilianCurrency

class RiskCoverDeathListAdapter(
    private val riskCoverDeathList: List<RiskCover.RiskCoverDetail>,
    private val listener: Listener
) : RecyclerView.Adapter<RiskCoverDeathListAdapter.ViewHolder>() {

    /**
     * Null until the first updateSelectedRiskCover call, so no radio is checked at first.
     */
    private var selectedRiskCover: RiskCover.RiskCoverDetail? = null

    fun updateSelectedRiskCover(riskCover: RiskCover.RiskCoverDetail) {
        this.selectedRiskCover = riskCover
        // A full refresh is needed because the previously checked row's position is not tracked
        // and it must also be unchecked.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemRiskCoverBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return riskCoverDeathList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(riskCoverDeathList[position], listener)
    }

    inner class ViewHolder(private val view: ItemRiskCoverBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bind(riskCover: RiskCover.RiskCoverDetail, listener: Listener) {

            view.imageBackground.setColorFilter(
                ContextCompat.getColor(itemView.context, R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            view.textContract.text = riskCover.id

            // A null capital or contribution is shown as a zero currency value.
            view.textCapitalValue.text = (riskCover.capital ?: 0.0).formatForBrazilianCurrency()
            view.textContributionValue.text = (riskCover.contribution ?: 0.0).formatForBrazilianCurrency()

            // Set on every bind because recycled views keep the checked state of the item they
            // showed before.
            view.radioSelectedButton.isChecked = riskCover == selectedRiskCover

            itemView.setOnClickListener {
                listener.onItemCLicked(riskCover)
            }

            // Routed to the same callback as the row, so a tap on either one behaves the same.
            view.radioSelectedButton.setOnClickListener {
                listener.onItemCLicked(riskCover)
            }
        }
    }

    interface Listener {
        fun onItemCLicked(riskCover: RiskCover.RiskCoverDetail)
    }
}
