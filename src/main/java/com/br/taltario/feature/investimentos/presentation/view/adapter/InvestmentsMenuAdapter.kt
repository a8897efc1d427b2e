/*
 * Shows menu entries in a RecyclerView. Each entry is a pair: its first value picks a drawable by
 * name, and its second is both the label and the value passed to the click callback. A null list
 * shows no rows. Icons are looked up at bind time, so no id map is kept.
 */
package com.br.taltario.feature.investimentos.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.br.taltario.feature.investimentos.R

import java.util.Locale

class InvestmentsMenuAdapter(
  private val menuList: List<Pair<String, String>>?,
  private val itemSelected: (String) -> Unit
) : RecyclerView.Adapter<InvestmentsMenuAdapter.InvestmentsMenuViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvestmentsMenuViewHolder {
    return InvestmentsMenuViewHolder(
      LayoutInflater.from(parent.context).inflate(
        R.layout.item_menus,
        parent,
        false
      )
    )
  }

  override fun onBindViewHolder(holder: InvestmentsMenuViewHolder, position: Int) {
    // The menu icon is resolved by name from the item's key, e.g. "ic_<key>"
    val drawableResourceId: Int? = holder.itemView.context?.resources
      ?.getIdentifier(
        "ic_${menuList?.get(position)?.first?.lowercase(Locale("pt", "BR"))}",
        "drawable",
        holder.itemView.context.packageName
      )

    holder.textMenu.text = menuList?.get(position)?.second
    // The id is null only when context or resources is null; a name with no drawable gives 0
    // instead.
    drawableResourceId?.let { holder.iconMenu.setImageResource(it) }
    holder.buttonMenu.setOnClickListener {
      // The entry is read again on click at the position captured during bind, and the callback
      // gets the label, not the icon key.
      menuList?.get(position)?.let { itemSelected.invoke(it.second) }
    }
  }

  override fun getItemCount(): Int {
    // A null list counts as empty.
    return menuList?.size ?: 0
  }

  /**
   * Finds the three views once per inflated row so each bind reuses them.
   */
  inner class InvestmentsMenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val buttonMenu: ImageView = itemView.findViewById(R.id.button_menu)
    val iconMenu: ImageView = itemView.findViewById(R.id.icon_menu)
    val textMenu: TextView = itemView.findViewById(R.id.text_menu)
  }
}
