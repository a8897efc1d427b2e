/*
 * Base view holder for the protecaoFamiliar list. Its bind does nothing, so subclasses override
 * bind to fill their views from ProtecaoFamiliarData.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.protecaoFamiliar.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import br.com.taltario.feature.inicio.presentation.homev3.secao.protecaoFamiliar.model.ProtecaoFamiliarData

open class DashRiskCoverageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    open fun bind(cardRisk: ProtecaoFamiliarData) {
    }
}
