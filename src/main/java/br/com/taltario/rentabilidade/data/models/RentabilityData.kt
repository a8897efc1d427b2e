/*
 * Gson model for plan returns over several time windows, with every value kept as an unparsed
 * string that defaults to null.
 */
package br.com.taltario.rentabilidade.data.models

import com.google.gson.annotations.SerializedName

data class RentabilityData(
    @SerializedName("mesCorrente")
    val currentMonth: String? = null,
    @SerializedName("12meses")
    val twelveMonths: String? = null,
    @SerializedName("36meses")
    val thirtySixMonths: String? = null,
    @SerializedName("48meses")
    val fortyEightMonths: String? = null,
    @SerializedName("60meses")
    val sixtyMonths: String? = null,
    @SerializedName("porcentagemCDI")
    val percentCDI: String? = null
)
