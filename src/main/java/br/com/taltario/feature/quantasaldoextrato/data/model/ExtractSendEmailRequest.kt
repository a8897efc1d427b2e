/*
 * Body of sendExtractToEmail: the date range is fixed at construction, while codePlan and
 * inscription start null and are assigned afterwards.
 */
package br.com.taltario.feature.quantasaldoextrato.data.model

import com.google.gson.annotations.SerializedName

class ExtractSendEmailRequest(
    @SerializedName("dataCompetenciaInicial")
    val startDate: String,
    @SerializedName("dataCompetenciaFinal")
    val endDate: String,
    @SerializedName("email")
    val email: String? = null
) {
    @SerializedName("codigoPlano")
    var codePlan: Int? = null

    @SerializedName("inscricao")
    var inscription: String? = null
}
