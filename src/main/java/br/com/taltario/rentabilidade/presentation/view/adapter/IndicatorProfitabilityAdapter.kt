/*
 * Lists IndicatorProfitability rows, each with four period values. A row shows either its own
 * label or, for the index row, a fixed string plus an info icon, a divider and a top margin of 6.
 * addLine appends one row at a time and clearList removes them all; both redraw the whole list.
 * Every row's info icon calls the iconIndicatorClicked lambda.
 */
package br.com.taltario.rentabilidade.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.taltario.common.extensions.margin
import br.com.taltario.rentabilidade.R
import br.com.taltario.rentabilidade.data.models.IndicatorProfitability
import br.com.taltario.rentabilidade.databinding.ItemFinancialIndicatorBinding

/**
 * This is the only view type returned, so every row uses IndicatorViewHolder.
 */
private const val LINE_INDICATOR = 1

class IndicatorProfitabilityAdapter(
    private val iconIndicatorClicked: () -> Unit
) :
    RecyclerView.Adapter<IndicatorProfitabilityViewHolder>() {

    private val indicatorList: MutableList<IndicatorProfitability> = mutableListOf()

    fun addLine(cardType: IndicatorProfitability) {
        indicatorList.add(cardType)
        // Rebinds every row, so adding n lines one by one rebinds the list n times.
        notifyDataSetChanged()
    }

    fun clearList() {
        indicatorList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = indicatorList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): IndicatorProfitabilityViewHolder {
        val binding = ItemFinancialIndicatorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Returns the concrete holder typed as its open base class.
        return IndicatorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IndicatorProfitabilityViewHolder, position: Int) {
        holder.bind(indicatorList[position])
    }

    override fun getItemViewType(position: Int): Int {
        return LINE_INDICATOR
    }

    inner class IndicatorViewHolder(
        private val view: ItemFinancialIndicatorBinding
    ) :
        IndicatorProfitabilityViewHolder(view.root) {

        override fun bind(indicator: IndicatorProfitability) {
            dividerIndexIndicator(indicator)
            view.text12Months.text = indicator.months12
            view.text36Months.text = indicator.months36
            view.text48Months.text = indicator.months48
            view.text60Months.text = indicator.months60
            // Set on every bind and replaces the previous listener. It is set even when the icon
            // is hidden.
            view.imageInfoCdi.setOnClickListener {
                iconIndicatorClicked()
            }
        }

        /**
         * Both branches set the visibility, the text and the margins, so a recycled holder never
         * keeps the previous row's index styling.
         */
        private fun dividerIndexIndicator(indicator: IndicatorProfitability) {
            if (indicator.indicatorIndex) {
                view.imageInfoCdi.visibility = View.VISIBLE
                view.viewDividerInfo.visibility = View.VISIBLE
                view.textIndicator.text =
                    this.itemView.context.getString(R.string.profitability_title_index_info)
                customMarginTopInView(valueMargin = 6f)
            } else {
                view.imageInfoCdi.visibility = View.GONE
                view.viewDividerInfo.visibility = View.GONE
                view.textIndicator.text = indicator.indicator
                // Resets the top margins to 0, undoing the 6 a recycled index row may have left.
                customMarginTopInView()
            }
        }

        private fun customMarginTopInView(valueMargin: Float = 0f) {
            view.view55.margin(top = valueMargin)
            view.view75.margin(top = valueMargin)
            view.view95.margin(top = valueMargin)
            view.textIndicator.margin(top = valueMargin)
        }
    }
}
