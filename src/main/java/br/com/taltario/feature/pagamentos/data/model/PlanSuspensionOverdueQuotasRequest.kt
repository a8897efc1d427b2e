/*
 * Bundles an inscription, a plan code and overdue installments into one JSON body.
 */
package br.com.taltario.feature.pagamentos.data.model

import com.google.gson.annotations.SerializedName

/**
 * The inscription and plan code may be null; the mutable list must not be.
 */
data class PlanSuspensionOverdueQuotasRequest(
    @SerializedName("inscricaoQuanta")
    val inscricaoQuanta: String?,

    @SerializedName("codigoPlano")
    val codigoPlano: Int?,

    @SerializedName("parcelasInadimplentes")
    val parcelasInadimplentes: MutableList<PlanSuspensionOverdueQuotas>
)
