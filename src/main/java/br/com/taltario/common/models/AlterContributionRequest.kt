/*
 * Gson body with keys inscricaoOficial, codigoPlano and valor; only valor, a string, is non-null.
 */
package br.com.taltario.common.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AlterContributionRequest(
    @SerializedName("inscricaoOficial") val subscription: String?,
    @SerializedName("codigoPlano") val idPlan: Int?,
    @SerializedName("valor") val value: String
) : Serializable
