/*
 * Shows service menu entries as tappable rows built from pairs. The first value of each pair picks
 * a drawable by name. The second value is both the label shown and the value passed to the click
 * callback. Two specific labels also show a tag badge, and only the risk-coverage label gets the
 * "new" text.
 */
package br.com.taltario.servicos.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.taltario.common.extensions.visible
import br.com.taltario.servicos.R

import java.util.Locale

class ServicesMenuAdapter(
    private val menuList: List<Pair<String, String>>?,
    private val menuSelected: (String?) -> Unit
) :
    RecyclerView.Adapter<ServicesMenuAdapter.ServicesMenuViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicesMenuViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_menus, parent, false)
        return ServicesMenuViewHolder(view)
    }
    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are bound.
        return menuList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ServicesMenuViewHolder, position: Int) {

        // The key is lowercased with the device locale. For example, "Home" becomes "home", so the
        // lookup below searches for a drawable named ic_home.
        val menu = menuList?.get(position)?.first?.lowercase(Locale.getDefault())
        // Drawable named after the lowercased menu key
        val iconResId =
            "ic_$menu"
        // getIdentifier returns 0 when the app package has no drawable with that name.
        val currentIconId =
            holder.itemView.resources.getIdentifier(iconResId, "drawable", holder.itemView.context.packageName)

        // Reset the badge before the checks below, because a recycled holder may still show the
        // tag from an earlier row.
        holder.imageTag.visibility = View.GONE
        holder.textTag.text = ""
        // The label comparison ignores case. A match shows both tag views and fills in the "new"
        // text.
        if (menuList?.get(position)?.second.equals(holder.itemView.context.getString(R.string.text_risk_coverage), true)) {
            holder.imageTag.visible()
            holder.textTag.visible()
            holder.textTag.text = holder.itemView.context.getString(R.string.value_new)
        }
        // This label shows the tag views but keeps the empty text set by the reset above.
        if (menuList?.get(position)?.second.equals(holder.itemView.context.getString(R.string.dash_compare_plans_title), true)) {
            holder.imageTag.visible()
            holder.textTag.visible()
        }

        holder.textMenu.text = menuList?.get(position)?.second
        holder.iconMenu.setImageResource(currentIconId)

        // The listener reads the list at the bound position when tapped and passes the label, not
        // the icon key.
        holder.buttonMenu.setOnClickListener {
            menuSelected(menuList?.get(position)?.second)
        }
    }

    inner class ServicesMenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var buttonMenu: ImageView = itemView.findViewById(R.id.button_menu)
        var iconMenu: ImageView = itemView.findViewById(R.id.icon_menu)
        var textMenu: TextView = itemView.findViewById(R.id.text_menu)
        var imageTag: ImageView = itemView.findViewById(R.id.image_tag)
        var textTag: TextView = itemView.findViewById(R.id.text_tag)

    }

}
