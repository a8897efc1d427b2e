/*
 * Holds one suspension record parsed by Gson, with request, start, end and reversal dates kept as
 * raw strings rather than date types; keys missing from the response leave their fields null.
 */
package com.taltario.pausarcontribuicoes.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SuspendedPlanResponse(
    @SerializedName("dataSolicitacaoSuspensao") val suspensionRequestDate: String? = null,
    @SerializedName("inicioSuspensao") val suspensionStartDate: String? = null,
    @SerializedName("fimSuspensao") val suspensionEndDate: String? = null,
    @SerializedName("dataReversao") val reviewDate: String? = null,
    @SerializedName("observacoes") val comments: String? = null,
    @SerializedName("contribuicao") val contribution: String? = null
) : Serializable
