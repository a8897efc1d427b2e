/*
 * Holds the details of a suspended contribution plan as optional strings that Gson fills from the
 * JSON keys shown. Dates stay unparsed text, and Serializable lets the object travel wherever Java
 * serialization is used.
 */
package br.com.taltario.common.models.contribution

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SuspendedPlanResponse : Serializable {
    @SerializedName(value = "observacoes")
    var comments: String? = null

    @SerializedName(value = "contribuicao")
    var contribution: String? = null

    @SerializedName(value = "dataReversao")
    var reviewDate: String? = null

    @SerializedName(value = "fimSuspensao")
    var suspensionEndDate: String? = null

    @SerializedName(value = "dataSolicitacaoSuspensao")
    var suspensionRequestDate: String? = null

    @SerializedName(value = "inicioSuspensao")
    var suspensionStartDate: String? = null
}
