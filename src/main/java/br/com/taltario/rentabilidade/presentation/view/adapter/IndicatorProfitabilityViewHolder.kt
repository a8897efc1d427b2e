/*
 * Base holder for IndicatorProfitabilityAdapter. bind does nothing here, so a subclass must
 * override it to fill a row.
 */
package br.com.taltario.rentabilidade.presentation.view.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.taltario.rentabilidade.data.models.IndicatorProfitability

open class IndicatorProfitabilityViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    open fun bind(indicator: IndicatorProfitability) {
    }
}
