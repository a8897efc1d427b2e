/*
 * One statement movement as parsed by Gson, with every field defaulted.
 */
package br.com.taltario.feature.quantasaldoextrato.data.model

import com.google.gson.annotations.SerializedName

data class ExtractMovement(
    @SerializedName("tipo")
    val description: String? = null,
    @SerializedName("natureza")
    val type: String? = null,
    @SerializedName("data")
    val date: String? = null,
    @SerializedName("dataCompetencia")
    val dateOfCompetency: String = "",
    @SerializedName("valor")
    val value: Double = 0.0
)
