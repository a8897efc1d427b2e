/*
 * Base holder whose bind does nothing unless a subclass overrides it with item-specific rendering.
 */
package br.com.taltario.feature.inicio.presentation.homeGuest.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.feature.inicio.data.guest.SimulationData

open class SimulationsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    open fun bind(model: SimulationData) {}
}
