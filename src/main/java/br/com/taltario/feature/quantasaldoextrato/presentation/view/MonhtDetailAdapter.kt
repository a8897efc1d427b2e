/*
 * Shows ExtractMonthDetail rows in two layouts: month headers, whose typeCard is monthResume, and
 * movement lines. getItemViewType picks the type from each row, onCreateViewHolder inflates the
 * matching binding, and the holder's bind fills it. Rows are appended one at a time with addLine
 * or wiped with clearList, and both refresh the whole list.
 */
package br.com.taltario.feature.quantasaldoextrato.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.taltario.common.extensions.gone
import br.com.taltario.feature.quantasaldoextrato.databinding.ItemExtractContainerBinding
import br.com.taltario.feature.quantasaldoextrato.databinding.ItemExtractTextTitleBinding
import br.com.taltario.feature.quantasaldoextrato.domain.model.ExtractMonthDetail

/**
 * View type values returned by getItemViewType and checked in onCreateViewHolder.
 */
private const val CARD_TYPE_RESUME = 1

private const val CARD_TYPE_DETAIL = 2

class MonthDetailAdapter : RecyclerView.Adapter<MonthDetailViewHolder>() {

    private val monthDetail = ArrayList<ExtractMonthDetail>()

    inner class MonthResumeViewHolder(private val view: ItemExtractTextTitleBinding) : MonthDetailViewHolder(view.root) {
        override fun bind(extractMonthDetail: ExtractMonthDetail) {
            view.textExtractMonth.text = extractMonthDetail.monthDate
            // Null or empty values hide the field.
            if (extractMonthDetail.monthValue.isNullOrEmpty()) {
                view.textExtractMonthValue.gone()
            } else {
                // VISIBLE is set again because a recycled view may have been hidden by an earlier
                // row.
                view.textExtractMonthValue.visibility = View.VISIBLE
                view.textExtractMonthValue.text = extractMonthDetail.monthValue
            }
        }
    }

    inner class DetailViewHolder(private val view: ItemExtractContainerBinding) : MonthDetailViewHolder(view.root) {
        override fun bind(extractMonthDetail: ExtractMonthDetail) {
            // Shows the movement date as day/month
            val dateParts = extractMonthDetail.movementDate?.split("T")?.first()?.split("-")
            // An input shaped like Y-M-DThh:mm is cut at T, then split on dashes, and shows the
            // last part and the second part, giving D/M.
            view.textExtractDate.text = "${dateParts?.last()}/${dateParts?.get(1)}"
            view.textExtractType.text = extractMonthDetail.movementType
            view.textExtractValue.text = extractMonthDetail.movementValue
        }
    }

    fun addLine(detail: ExtractMonthDetail?) {

        detail?.let {
            // A null detail adds nothing, but the refresh below still runs.
            monthDetail.add(detail)
        }

        // Rebinds every visible row on each add, so adding n rows triggers n full refreshes.
        notifyDataSetChanged()
    }

    fun clearList() {
        monthDetail.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = monthDetail.size

    override fun getItemViewType(position: Int): Int {
        return with(monthDetail[position]) {
            // Any other typeCard, including null, uses the movement layout.
            if (typeCard == "monthResume") CARD_TYPE_RESUME else CARD_TYPE_DETAIL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthDetailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == CARD_TYPE_RESUME) {
            val view = ItemExtractTextTitleBinding.inflate(inflater, parent, false)
            MonthResumeViewHolder(view)
        } else {
            val view = ItemExtractContainerBinding.inflate(inflater, parent, false)
            DetailViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: MonthDetailViewHolder, position: Int) {
        val item = monthDetail[position]
        holder.bind(item)
    }

}
