/*
 * Request body sent under the same JSON keys as its field names; only idAdesao may be null.
 */
package br.com.taltario.feature.inicio.data.model

import com.google.gson.annotations.SerializedName

data class IndicarFamiliarRequest(
    @SerializedName("idAdesao")
    val idAdesao: Int?,
    @SerializedName("nome")
    val nome: String,
    @SerializedName("idGrauParentesco")
    val idGrauParentesco: Int
)
