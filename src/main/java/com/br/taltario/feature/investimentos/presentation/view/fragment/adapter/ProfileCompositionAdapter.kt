/*
 * Lists the parts of a profile's composition, showing each part's name and percentage, with a
 * separator under every row except the last. Items come from differ. Tapping a row's info icon
 * calls onClick only if that part has a descricao.
 */
package com.br.taltario.feature.investimentos.presentation.view.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.common.utils.ItemCallBack

import com.br.taltario.feature.investimentos.data.models.Composicao
import com.br.taltario.feature.investimentos.databinding.ItemProfileCompositionBinding

class ProfileCompositionAdapter(
    private val onClick: (Composicao) -> Unit
) : RecyclerView.Adapter<ProfileCompositionAdapter.CompositionViewHolder>() {

    val differ = AsyncListDiffer(this, ItemCallBack<Composicao>())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompositionViewHolder {
        val binding = ItemProfileCompositionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CompositionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CompositionViewHolder, position: Int) {
        holder.bind(differ.currentList[position])
        // With 3 items, positions 0 and 1 show the separator and position 2 hides it. The else
        // branch is needed because a recycled holder may still have its separator hidden.
        if (position == itemCount - 1) {
            holder.hideSeparatorView()
        }else {
            holder.showSeparatorView()
        }
    }

    override fun getItemCount() = differ.currentList.size

    inner class CompositionViewHolder(
        val binding: ItemProfileCompositionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Composicao) {
            // Null fields become empty text so a reused holder does not keep old values.
            binding.txtFixedIncome.text = data.nome ?: ""
            binding.txtFixedIncomeValue.text = data.porcentagem ?: ""
            binding.imgInfoGreen.setOnClickListener {
                // The listener is always set, but without a descricao a tap does nothing.
                data.descricao?.let { onClick.invoke(data) }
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
