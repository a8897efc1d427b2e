/*
 * Base holder for beneficiary rows. Its bind does nothing, so each subclass overrides it to fill
 * its own views.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.beneficiarios.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.taltario.common.models.dashboard.DashboardBeneficiary

open class DashBeneficiaryViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    open fun bind(card: DashboardBeneficiary) {}
}
