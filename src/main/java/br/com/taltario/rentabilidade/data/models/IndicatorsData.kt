/*
 * Gson fills these properties from the JSON keys nome, 12meses, 36meses, 48meses and 60meses, and
 * Serializable lets instances go through Java serialization.
 */
package br.com.taltario.rentabilidade.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only name has no default, and each period value defaults to null.
 */
data class IndicatorsData(
    @SerializedName("nome")
    val name: String,
    @SerializedName("12meses")
    val twelveMonths: String? = null,
    @SerializedName("36meses")
    val thirtySixMonths: String? = null,
    @SerializedName("48meses")
    val fortyEightMonths: String? = null,
    @SerializedName("60meses")
    val sixtyMonths: String? = null,
) : Serializable
