/*
 * Shows a fixed list of PercentComposition entries, one row each, with a tinted circle, a
 * percentage and a name. The list is given at construction and never changes, so the item count is
 * always its size.
 */
package br.com.taltario.rentabilidade.presentation.view.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.taltario.rentabilidade.R
import br.com.taltario.rentabilidade.data.models.PercentComposition

class CompositionProfitabilityAdapter(
    private val compositionList: List<PercentComposition>
) :
    RecyclerView.Adapter<CompositionProfitabilityAdapter.CompositionProfitabilityViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CompositionProfitabilityViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_composition_profitability,
            parent,
            false
        )
        return CompositionProfitabilityViewHolder(view)
    }

    override fun onBindViewHolder(holder: CompositionProfitabilityViewHolder, position: Int) {
        // color is a hex string without '#'. A null color falls back to "000000", so the tint is
        // black. A malformed string makes Color.parseColor throw. SRC_IN keeps the circle's shape
        // and replaces its pixels with that color.
        holder.circle.setColorFilter(
            Color.parseColor("#${compositionList[position].color ?: "000000"}"),
            PorterDuff.Mode.SRC_IN
        )
        // The format uses the default locale, so 12.5 shows as "12.50%", or "12,50%" under a
        // Portuguese locale.
        holder.textPercent.text = "${String.format("%.2f", compositionList[position].value)}%"
        holder.textTitle.text = compositionList[position].name
    }

    override fun getItemCount() = compositionList.size

    inner class CompositionProfitabilityViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        val circle: ImageView = itemView.findViewById(R.id.image_circle_profitability)
        val textPercent: TextView = itemView.findViewById(R.id.text_percent_value_profitability)
        val textTitle: TextView = itemView.findViewById(R.id.text_title_profitability)
    }
}
