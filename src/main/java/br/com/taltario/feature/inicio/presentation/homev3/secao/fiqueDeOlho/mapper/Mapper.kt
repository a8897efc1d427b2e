/*
 * Converts dashboard section data into SecaoFiqueDeOlhoData, copying the plan situation, the
 * pension's payment values and the required contribution.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.fiqueDeOlho.mapper

import br.com.taltario.feature.inicio.data.model.sections.DashboardSections
import br.com.taltario.feature.inicio.presentation.homev3.secao.fiqueDeOlho.modal.SecaoFiqueDeOlhoData

fun DashboardSections.toSecaoFiqueDeOlhoData(): SecaoFiqueDeOlhoData {
    return SecaoFiqueDeOlhoData(
        participantSituation = planSituation,
        hasLatePayments = pension?.latePayment,
        hasWarningPayments = pension?.warningPayment,
        hasRequiredContribution = requiredContribution
    )
}
