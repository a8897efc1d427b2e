package br.com.taltario.feature.quantarecibobeneficio.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.taltario.feature.quantarecibobeneficio.databinding.ItemCompetencesListBinding

/**
 * Lists period labels. A tap passes the label to the listener.
 */
class CompetencePeriodAdapter(
    private val periodList: ArrayList<String>,
    private val listener: CompetencePeriodClickListener
) :
    RecyclerView.Adapter<CompetencePeriodAdapter.BenefitReceiptCompetencesViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BenefitReceiptCompetencesViewHolder {
        val view =
            ItemCompetencesListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BenefitReceiptCompetencesViewHolder(view)
    }

    override fun onBindViewHolder(holder: BenefitReceiptCompetencesViewHolder, position: Int) {
        holder.view.periodTextView.text = periodList[position]
        holder.view.periodTextView.setOnClickListener {
            // Passes the text shown in the view at tap time, which is the label bound for this
            // row.
            listener.onPeriodClicked(holder.view.periodTextView.text.toString())
        }
    }

    override fun getItemCount(): Int = periodList.size

    /**
     * Replaces the contents of the caller's own list in place, since the adapter keeps that
     * reference. The years and the months differ in count, so the whole data set is reported as
     * changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapter(newList: List<String>) {
        periodList.clear()
        periodList.addAll(newList)
        notifyDataSetChanged()
    }

    class BenefitReceiptCompetencesViewHolder(var view: ItemCompetencesListBinding) :
        RecyclerView.ViewHolder(view.root)
}
