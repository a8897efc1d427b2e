/*
 * Two RecyclerView adapter files feed item lists through an AsyncListDiffer and render them. Each
 * row shows a composition's name and percent, and a separator that is dropped on the last row.
 * Callers fill the list through differ, whose currentList backs both getItemCount and
 * onBindViewHolder. Tapping the info icon forwards the item to onClick, but only when it carries a
 * description.
 */
package br.com.taltario.feature.escolherperfil.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.utils.ItemCallBack
import br.com.taltario.feature.escolherperfil.data.models.Composition
import br.com.taltario.feature.escolherperfil.databinding.ItemProfileCompositionBinding

class CompositionAdapter(
    private val onClick: (Composition) -> Unit
) : RecyclerView.Adapter<CompositionAdapter.CompositionViewHolder>() {

    /**
     * Diffs lists submitted through this field against currentList and dispatches the resulting
     * row updates to this adapter.
     */
    val differ = AsyncListDiffer(this, ItemCallBack<Composition>())

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CompositionViewHolder {
        val binding = ItemProfileCompositionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CompositionViewHolder(binding)
    }

    /**
     * Visibility is set in both branches because recycled holders keep the state of their previous
     * row; with 3 items, position 2 hides the separator and positions 0 and 1 show it.
     */
    override fun onBindViewHolder(holder: CompositionViewHolder, position: Int) {
        val data = differ.currentList[position]
        holder.bind(data)

        if (position == itemCount - 1) holder.hideSeparatorView() else holder.showSeparatorView()
    }

    override fun getItemCount() = differ.currentList.size

    inner class CompositionViewHolder(
        val binding: ItemProfileCompositionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Composition) {
            binding.run {
                // A null name or percent becomes an empty string, so a recycled row never keeps a
                // previous item's text.
                txtFixedIncome.text = data.name ?: ""
                txtFixedIncomeValue.text = data.percent ?: ""
                // The listener is replaced on every bind, and a tap with a null description does
                // nothing.
                imgInfoGreen.setOnClickListener {
                    data.description?.also {
                        onClick.invoke(data)
                    }
                }
            }
        }

        fun hideSeparatorView() {
            binding.view.gone()
        }

        fun showSeparatorView() {
            binding.view.visible()
        }
    }
}
