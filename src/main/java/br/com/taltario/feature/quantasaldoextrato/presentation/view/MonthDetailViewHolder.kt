/*
 * Base holder for the month detail list. Its bind does nothing, so each subclass overrides it to
 * fill its own layout.
 */
package br.com.taltario.feature.quantasaldoextrato.presentation.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.taltario.feature.quantasaldoextrato.domain.model.ExtractMonthDetail

open class MonthDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    open fun bind(extractMonthDetail: ExtractMonthDetail) {
    }
}
