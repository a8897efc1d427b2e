/*
 * Common holder for aposentadoria rows; subclasses override bind to draw one AposentadoriaHomeData
 * into their views.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.aposentadoria.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.feature.inicio.presentation.homev3.secao.aposentadoria.model.AposentadoriaHomeData

/**
 * Base view holder for aposentadoria section adapter items.
 */
open class AposentadoriaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Empty by default, so a row type that does not override it keeps its layout as inflated.
     */
    open fun bind(model: AposentadoriaHomeData) {
    }
}
