/*
 * Holds one savings record that Gson parses from JSON. Each @SerializedName string is the JSON
 * key, so renaming a Kotlin property leaves parsing unchanged, but editing an annotation does not.
 */
package br.com.taltario.incentivofiscal.data.models

import com.google.gson.annotations.SerializedName

data class Savings(
    @SerializedName("rendaBrutaAnual")
    val annualIncome: Double,
    @SerializedName("valorContribuicaoRealizadaPrevidencia")
    val previdenceContributionValue: Double,
    @SerializedName("valorContribuicaoRealizadaSeguro")
    val familiarContributionValue: Double,
    @SerializedName("valorContribuicaoRealizadaAporte")
    val ammountContributionValue: Double,
    @SerializedName("economia")
    val savedValue: Double
)
