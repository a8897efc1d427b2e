/*
 * Gson model for one year of an extract, mapping the JSON keys ano, resumoAnual and meses.
 */
package br.com.taltario.feature.quantasaldoextrato.data.model

import com.google.gson.annotations.SerializedName

data class ExtractYear(
    @SerializedName("ano")
    val year: String? = null,

    @SerializedName("resumoAnual")
    val extractResume: ExtractResume?,

    @SerializedName("meses")
    val extractMonth: ArrayList<ExtractMonth>
)
