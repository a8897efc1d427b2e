/*
 * One dated composition measurement. Gson maps composicaoPorcentagem to a list of percentage
 * entries, which is null when missing, and dataMedicao to a date string.
 */
package br.com.taltario.rentabilidade.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Compositions(
    @Expose
    @SerializedName("composicaoPorcentagem")
    val percentComposition: List<PercentComposition>? = null,
    @SerializedName("dataMedicao")
    val measurementDate: String
)
