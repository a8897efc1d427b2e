/*
 * Common holder type for the choice cards, so the adapter can bind any card through one call; the
 * default bind does nothing.
 */
package br.com.quararo.familiarprotection.presentation.view.singleCover

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.SimpleRiskChoice

open class SimpleRiskChoiceViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    open fun bind(card: SimpleRiskChoice) {

    }
}
