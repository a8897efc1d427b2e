/*
 * Shows Composition entries in a RecyclerView. Callers submit lists through differ, which diffs
 * them in the background and notifies this adapter. Each row shows its name and percent, with
 * blank text when either is null. Only the last row hides its separator. The info icon forwards
 * the item to onClick only when that item has a description.
 */
package com.taltario.adequarperfilinvestimento.ui.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.utils.ItemCallBack

import com.taltario.adequarperfilinvestimento.model.Composition
import com.taltario.adequarperfilinvestimento.ui.databinding.ItemProfileCompositionBinding

class CompositionAdapter(
    private val onClick: (composition: Composition) -> Unit
) : RecyclerView.Adapter<CompositionAdapter.CompositionViewHolder>() {

    /**
     * Rows come from here, so getItemCount and binding both read currentList; lists should go in
     * through differ.submitList rather than be changed in place.
     */
    val differ = AsyncListDiffer(this, ItemCallBack<Composition>())

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CompositionAdapter.CompositionViewHolder {
        return CompositionViewHolder(
            ItemProfileCompositionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CompositionViewHolder, position: Int) {
        differ.currentList[position].let { data ->
            holder.bind(data)
            // The separator is set on every bind because holders are recycled, and a holder that
            // was last may be reused in the middle. With 3 items, only position 2 hides it.
            if (position == itemCount.minus(1)) holder.hideSeparatorView()
            else holder.showSeparatorView()
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    inner class CompositionViewHolder(
        val binding: ItemProfileCompositionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Composition) {
            binding.apply {
                txtFixedIncome.text = data.name.orEmpty()
                txtFixedIncomeValue.text = data.percent.orEmpty()
                imgInfoGreen.setOnClickListener {
                    // A tap on an item whose description is null does nothing.
                    data.description?.let { onClick(data) }
                }
            }
        }

        fun hideSeparatorView() = binding.view.gone()

        fun showSeparatorView() = binding.view.visible()
    }
}
