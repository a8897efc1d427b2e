/*
 * Gson-mapped entry pairing a type string with contribution and insured amounts held as
 * BigDecimal, which avoids binary floating-point rounding.
 */
package br.com.taltario.common.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class ListContributionDanger (
    @SerializedName("tipoRisco")
    val typeDanger: String,
    @SerializedName("valorContribuicao")
    val valueContribution: BigDecimal,
    @SerializedName("valorCapitalSegurado")
    val valueInsured: BigDecimal
)
