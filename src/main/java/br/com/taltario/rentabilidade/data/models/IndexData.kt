/*
 * Gson model for one named index, with 12, 36, 48 and 60 month values kept as strings. Any missing
 * period stays null, and descricao maps to referenceIndex.
 */
package br.com.taltario.rentabilidade.data.models

import com.google.gson.annotations.SerializedName

data class IndexData(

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

    @SerializedName("descricao")
    val referenceIndex: String? = null
)
