/*
 * Response payload that returns the overdue quotas under the same key the request uses.
 */
package com.taltario.pausarcontribuicoes.data.model

import com.google.gson.annotations.SerializedName

data class PlanSuspensionOverdueQuotasResponse(
    @SerializedName("parcelasInadimplentes")
    val overdueQuotas: List<PlanSuspensionOverdueQuotas>? = null
)
