/*
 * A base holder that lets the adapter bind every card through one type.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAtivo.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAtivo.model.SaldoAtivoData

open class DashProfileSummaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The default does nothing, and each card holder overrides it to fill its own views.
     */
    open fun bind(profile: SaldoAtivoData) {
    }
}
