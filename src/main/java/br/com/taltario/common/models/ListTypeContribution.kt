/*
 * Contribution type string and amount read by Gson, stored as Double, unlike the BigDecimal
 * amounts in sibling models.
 */
package br.com.taltario.common.models

import com.google.gson.annotations.SerializedName

data class ListTypeContribution (
    @SerializedName("tipoContribuicao")
    val typeTributation: String,
    @SerializedName("valorContribuicao")
    val valueContribution: Double
)
