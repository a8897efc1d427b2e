/*
 * Gson-mapped holder pairing optional coverage data with an optional list of questionnaires, both
 * defaulting to null.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

data class ProtecaoFamiliar(
    @SerializedName("coberturas")
    val coberturas: Coberturas? = null,
    @SerializedName("questionarios")
    val questionarios: List<Questionario>? = null
)
