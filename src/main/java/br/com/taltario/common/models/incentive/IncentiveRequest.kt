/*
 * Gson model mapped to the JSON keys valorAporte, dataVencimento, cpf and idAdesao.
 */
package br.com.taltario.common.models.incentive

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class IncentiveRequest(
    @SerializedName("valorAporte") val valueAmount: Double,
    @SerializedName("dataVencimento") val dateDue: String,
    @SerializedName("cpf") val cpf: String? = null,
    @SerializedName("idAdesao") val codePlan: Int?
) : Serializable
