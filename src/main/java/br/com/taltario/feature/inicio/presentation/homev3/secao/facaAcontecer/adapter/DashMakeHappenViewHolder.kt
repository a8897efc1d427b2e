package br.com.taltario.feature.inicio.presentation.homev3.secao.facaAcontecer.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class DashMakeHappenViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Runs on every bind, including binds of recycled holders.
     */
    open fun bind(cardType: String) {
        // No-op by default; subclasses bind their card
    }
}
