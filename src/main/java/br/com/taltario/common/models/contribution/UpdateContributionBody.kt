/*
 * Gson-mapped subscription, plan code and value; idPlan has no default, so callers must always
 * pass it, even as null.
 */
package br.com.taltario.common.models.contribution

import com.google.gson.annotations.SerializedName

data class UpdateContributionBody(

    @SerializedName("inscricaoOficial") val subscription: String? = null,
    @SerializedName("codigoPlano") val idPlan: Int?,
    @SerializedName("valor") val value: String? = null

)
