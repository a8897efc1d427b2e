/*
 * Shows each PercentComposition as a row with a colored dot, a percentage, a title and a
 * collapsible description, keeping at most one row open through two view model values:
 * positionAdapter holds the open row's index and valueAdapter its value as text. Binding reads
 * these to choose the arrow and the description visibility, and the click listener writes them. A
 * tap changes only the tapped row's views and the view model, so other rows show the change only
 * when they are bound again.
 */
package br.com.taltario.feature.composition.presentation.view.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.extensions.gone
import br.com.taltario.common.extensions.visible
import br.com.taltario.feature.composition.R
import br.com.taltario.feature.composition.data.models.PercentComposition
import br.com.taltario.feature.composition.presentation.viewmodel.CompositionViewModel

class CompositionDetailAdapter(
    private val compositionList: List<PercentComposition>,
    private val viewModel: CompositionViewModel,
) : RecyclerView.Adapter<CompositionDetailAdapter.CompositionDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompositionDetailViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_composition, parent, false)
        return CompositionDetailViewHolder(view)
    }

    /**
     * Matches a row by its value text rather than its index, so the caller passes
     * value.toString(); with valueAdapter holding "12.5", a row whose value is 12.5 matches.
     */
    private fun isPositionExpanded(nameComposition: String): Boolean {
        return nameComposition == viewModel.valueAdapter.value
    }

    override fun onBindViewHolder(holder: CompositionDetailViewHolder, position: Int) {
        // A null color falls back to black; Color.parseColor throws IllegalArgumentException for
        // any other text it cannot read as a color once the '#' is added.
        holder.circle.setColorFilter(
            Color.parseColor("#" + (compositionList[position].color ?: "000000")),
            PorterDuff.Mode.SRC_IN,
        )
        // Formats with the default locale, so 12.5 becomes "12.50%", or "12,50%" where the locale
        // uses a comma as the decimal separator.
        holder.textPercent.text =
            String.format("%.2f", compositionList[position].value) + "%"
        holder.textTitle.text = compositionList[position].name
        holder.textDescription.text = compositionList[position].description
        // A null index means no row is open, so every row binds collapsed.
        if (viewModel.positionAdapter.value != null) {

            if (position == viewModel.positionAdapter.value) {
                holder.imageArrow.setImageResource(R.drawable.ic_arrow_up_2)

                holder.textDescription.visible()
                holder.viewDescription.visible()
            } else {
                holder.imageArrow.setImageResource(R.drawable.ic_arrow_down_2)
                holder.textDescription.gone()
                holder.viewDescription.gone()
            }
        } else {
            holder.imageArrow.setImageResource(R.drawable.ic_arrow_down_2)
            holder.textDescription.gone()
            holder.viewDescription.gone()
        }

        // The listener captures the position at bind time, and each rebind installs a new one.
        // Expanding stores the item's value and index in the view model. Collapsing clears
        // valueAdapter and positionAdapter.
        holder.buttonExpand.setOnClickListener {
            // Expands unless this exact row is already open. For example, with positionAdapter 2
            // and valueAdapter "30.0", tapping row 2 whose value is 30.0 collapses it, while
            // tapping row 1 opens it and sets positionAdapter to 1.
            if (position != viewModel.positionAdapter.value ||
                !isPositionExpanded(compositionList[position].value.toString())
            ) {
                holder.imageArrow.setImageResource(R.drawable.ic_arrow_up_2)
                viewModel.valueAdapter.value = compositionList[position].value.toString()
                viewModel.positionAdapter.value = position
            } else {
                holder.imageArrow.setImageResource(R.drawable.ic_arrow_down_2)
                viewModel.valueAdapter.value = ""
                viewModel.positionAdapter.value = null
                holder.textDescription.gone()
                holder.viewDescription.gone()
            }
        }

        // Only the last row hides its separator; with 4 items, position 3 hides it.
        if (itemCount - 1 == position) {
            holder.viewLine.gone()
        } else {
            holder.viewLine.visible()
        }
    }

    override fun getItemCount(): Int {
        return compositionList.size
    }

    /**
     * Looks up the row's views once per inflated layout, and they are reused on every later bind.
     */
    inner class CompositionDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var buttonExpand: View = itemView.findViewById(R.id.layout_background_composition)
        var circle: ImageView = itemView.findViewById(R.id.image_circle)
        var textPercent: TextView = itemView.findViewById(R.id.text_percent_value)
        var textTitle: TextView = itemView.findViewById(R.id.text_title)
        var textDescription: TextView = itemView.findViewById(R.id.text_description)
        var viewDescription: View = itemView.findViewById(R.id.line_description)
        var imageArrow: ImageView = itemView.findViewById(R.id.image_arrow_composition)
        var viewLine: View = itemView.findViewById(R.id.line_separator)
    }
}
