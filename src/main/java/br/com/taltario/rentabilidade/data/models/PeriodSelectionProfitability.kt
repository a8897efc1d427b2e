/*
 * Gson reads a period's start and end from inicio and fim, as strings.
 */
package br.com.taltario.rentabilidade.data.models

import com.google.gson.annotations.SerializedName

data class PeriodSelectionProfitability(
    @SerializedName("inicio")
    val dateInit: String,
    @SerializedName("fim")
    val dateEnd: String
)
