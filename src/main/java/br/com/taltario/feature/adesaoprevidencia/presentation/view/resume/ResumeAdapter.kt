/*
 * Renders a list of ResumeItem entries in a RecyclerView using two row layouts: a ResumeModel
 * entry gets the info row, and any other entry gets the header row. getItemViewType picks the type
 * from the item's class, and onCreateViewHolder inflates the matching binding. onBindViewHolder
 * checks both the holder and the item type before binding, so a mismatched pair is left unbound.
 * The list is fixed at construction, so showing new data needs a new adapter.
 */
package br.com.taltario.feature.adesaoprevidencia.presentation.view.resume

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.feature.adesaoprevidencia.databinding.ItemLayoutResumeHeaderBinding
import br.com.taltario.feature.adesaoprevidencia.databinding.ItemLayoutResumeInfoBinding
import br.com.taltario.feature.adesaoprevidencia.domain.models.ResumeItem

/**
 * View-type codes returned by getItemViewType; onCreateViewHolder treats any value other than
 * VIEW_TYPE_MODEL as a header.
 */
private const val VIEW_TYPE_MODEL = 1
private const val VIEW_TYPE_HEADER = 2

class ResumeAdapter(private val data: List<ResumeItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_MODEL) {
            ItemLayoutResumeInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let {
                ResumeViewHolder(it)
            }
        } else {
            ItemLayoutResumeHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let {
                ResumeHeaderViewHolder(it)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // RecyclerView passes a position from 0 until getItemCount, so indexing the list directly
        // stays in bounds.
        val inputData = data[position]
        if (holder is ResumeViewHolder && inputData is ResumeItem.ResumeModel) {
            holder.bind(inputData)
        }

        if (holder is ResumeHeaderViewHolder && inputData is ResumeItem.ResumeHeader) {
            holder.bind(inputData)
        }
    }

    override fun getItemViewType(position: Int): Int =
        if (data[position] is ResumeItem.ResumeModel) {
            VIEW_TYPE_MODEL
        } else {
            VIEW_TYPE_HEADER
        }

    override fun getItemCount(): Int = data.size

    inner class ResumeViewHolder(private val view: ItemLayoutResumeInfoBinding) :
        RecyclerView.ViewHolder(view.root) {

        /**
         * Holders are recycled, so every bind sets each optional view to either visible or gone;
         * otherwise a reused row could keep a field shown by a previous item.
         */
        fun bind(item: ResumeItem.ResumeModel) {
            item.let {
                view.apply {
                    title.setText(it.key)
                    // A missing or empty value hides the field
                    it.value?.takeIf { itemValue -> itemValue.isNotEmpty() }?.let { itemValue ->
                        value.visible()
                        value.setText(itemValue)
                    } ?: value.gone()

                    // Unlike value, an empty extraTitle string still shows the view; only null
                    // hides it.
                    it.extraTitle?.let { extra ->
                        extraTitle.visible()
                        extraTitle.setText(extra)
                    } ?: extraTitle.gone()
                }
            }
        }
    }

    inner class ResumeHeaderViewHolder(private val view: ItemLayoutResumeHeaderBinding) :
        RecyclerView.ViewHolder(view.root) {

        /**
         * A header row binds only its title, taken from the item's value.
         */
        fun bind(item: ResumeItem.ResumeHeader) {
            item.let {
                view.apply {
                    title.setText(it.value)
                }
            }
        }
    }
}
