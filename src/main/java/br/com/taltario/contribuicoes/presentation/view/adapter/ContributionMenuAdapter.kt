/*
 * Fills a RecyclerView with menu rows inflated from item_menus, one row for each pair in a list
 * that may be null. Each row's label is the pair's second value, and its icon is looked up by a
 * resource name built from the first value. A "new" tag appears only when the label matches
 * text_risk_coverage, ignoring case. Tapping a row's button passes its label to the callback.
 */
package br.com.taltario.contribuicoes.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.taltario.common.extensions.visible
import br.com.taltario.contribuicoes.R

import java.util.Locale

class ContributionMenuAdapter(
    private val menuList: List<Pair<String, String>>?,
    private val onItemClicked: (titleMenu: String?) -> Unit
) : RecyclerView.Adapter<ContributionMenuAdapter.ServicesMenuViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicesMenuViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_menus, parent, false)
        return ServicesMenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: ServicesMenuViewHolder, position: Int) {
        //Nome do ícone
        val fileTitle = menuList?.get(position)?.first?.lowercase(Locale("pt", "BR"))
        // A first value of "Saude" gives "ic_saude". A null list or pair gives "ic_null".
        val fileName = "ic_$fileTitle"
        //Id do drawable
        val iconMenuId =
            holder.itemView.context?.resources?.getIdentifier(
                fileName,
                "drawable",
                holder.itemView.context.packageName
            )

        //ativar tag
        if (menuList?.get(position)?.second.equals(
                holder.itemView.context.getString(R.string.text_risk_coverage), true
            )
        ) {
            holder.apply {
                imageTag.visible()
                textTag.visible()
                textTag.text = holder.itemView.context.getString(R.string.value_new)
            }
        } else {
            // Rows are recycled, so both tag views must be hidden again here. INVISIBLE keeps the
            // text's space in the layout, while GONE drops the image's space.
            holder.imageTag.visibility = View.GONE
            holder.textTag.visibility = View.INVISIBLE
        }
        holder.textMenu.text = menuList?.get(position)?.second
        //set drawables
        if (iconMenuId != null) {
            holder.iconMenu.setImageResource(iconMenuId)
        }

        //set click
        holder.buttonMenu.setOnClickListener {
            // The position is captured when the row is bound, and the list is read again when the
            // click happens.
            onItemClicked.invoke(menuList?.get(position)?.second)
        }
    }


    override fun getItemCount(): Int {
        // A null list shows no rows.
        return menuList?.size ?: 0
    }

    inner class ServicesMenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var buttonMenu: ImageView = itemView.findViewById(R.id.button_menu)
        var iconMenu: ImageView = itemView.findViewById(R.id.icon_menu)
        var textMenu: TextView = itemView.findViewById(R.id.text_menu)
        var imageTag: ImageView = itemView.findViewById(R.id.image_tag)
        var textTag: TextView = itemView.findViewById(R.id.text_tag)
    }
}
