/*
 * Carries the body of a plan suspension request; Gson maps each property to the JSON key in its
 * SerializedName annotation, and every field is nullable and defaults to null.
 */
package com.taltario.pausarcontribuicoes.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PlanSuspensionRequest(
    @SerializedName("inscricao") val numberInscription: String? = null,
    @SerializedName("codigoPlano") val codPlan: Int? = null,
    @SerializedName("dataSolicitacaoSuspensao") val suspensionRequestDate: String? = null,
    @SerializedName("qtdeMesesSuspensao") val months: Int? = null,
    @SerializedName("contribuicao") val contribuition: String? = null,
    @SerializedName("observacoes") val comments: String? = null
) : Serializable
