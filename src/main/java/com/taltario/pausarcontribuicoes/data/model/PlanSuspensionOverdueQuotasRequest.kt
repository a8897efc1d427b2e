/*
 * Request body carrying a plan's overdue quotas. The Expose annotations only take effect when the
 * Gson instance is built with excludeFieldsWithoutExposeAnnotation; otherwise every field is
 * serialized anyway.
 */
package com.taltario.pausarcontribuicoes.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PlanSuspensionOverdueQuotasRequest(
    @SerializedName("inscricaoQuanta")
    @Expose
    val quantaSubscription: String? = null,

    @SerializedName("codigoPlano")
    @Expose
    val planCode: Int? = null,

    @SerializedName("parcelasInadimplentes")
    @Expose
    val overdueQuotas: List<PlanSuspensionOverdueQuotas>? = null
)
