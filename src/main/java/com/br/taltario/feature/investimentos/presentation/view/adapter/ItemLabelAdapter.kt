/*
 * Renders graph legend entries: each Meters item shows its label as HTML and a circle tinted with
 * its colour. Items arrive through differ, which diffs new lists in the background with
 * ItemCallBack, and the adapter reads differ.currentList for both size and binding.
 */
package com.br.taltario.feature.investimentos.presentation.view.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import br.com.taltario.common.extensions.textHtml
import br.com.taltario.common.utils.ItemCallBack

import com.br.taltario.feature.investimentos.databinding.ItemLabelGraphBinding
import com.br.taltario.feature.investimentos.domain.models.Meters

class ItemLabelAdapter : RecyclerView.Adapter<ItemLabelAdapter.ItemLabelHolder>() {
  /**
   * Callers set items with differ.submitList; currentList changes only once the diff finishes, so
   * reading it right after submitting may still return the old list.
   */
  val differ = AsyncListDiffer(this, ItemCallBack<Meters>())

  inner class ItemLabelHolder(val binding: ItemLabelGraphBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Meters) {
      binding.txtLabel.text = item.label.textHtml()
      // Color.parseColor throws IllegalArgumentException on a malformed string such as "#12345",
      // while "#FF0000" tints the circle red.
      binding.imgCircle.setColorFilter(Color.parseColor(item.color))
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemLabelHolder {
    return ItemLabelHolder(
      ItemLabelGraphBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
    )
  }

  override fun onBindViewHolder(holder: ItemLabelHolder, position: Int) {
    // Reads currentList, the same list getItemCount sizes, so position stays in range.
    holder.bind(differ.currentList[position])
  }

  override fun getItemCount(): Int = differ.currentList.size
}
