/*
 * One measurement date with its percentage breakdown; measurementDate is non-null in Kotlin, but
 * the list may be null.
 */
package br.com.taltario.feature.composition.data.models

import com.google.gson.annotations.SerializedName

data class Compositions(
    @SerializedName("composicaoPorcentagem")
    val percentComposition: List<PercentComposition>? = null,
    @SerializedName("dataMedicao")
    val measurementDate: String
)
