/*
 * Gson model listing quarterly reports; the property is var, so the list can be replaced after
 * parsing.
 */
package br.com.taltario.rentabilidade.data.models

import com.google.gson.annotations.SerializedName

data class QuarterlyReportResponse(
    @SerializedName("relatoriosTrimestrais")
    var quarterlyReport: List<QuarterlyReport>,
)
