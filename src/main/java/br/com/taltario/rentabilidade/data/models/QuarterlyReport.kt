/*
 * Gson model for one quarterly report, pairing its file with the measurement date kept as raw
 * text.
 */
package br.com.taltario.rentabilidade.data.models

import com.google.gson.annotations.SerializedName

data class QuarterlyReport(
    @SerializedName("arquivo")
    val archive: Archive,
    @SerializedName("dataMedicao")
    val date: String,
)
