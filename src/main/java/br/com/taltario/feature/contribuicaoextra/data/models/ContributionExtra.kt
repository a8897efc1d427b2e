/*
 * Gson model for the minimum contribution value; Kotlin callers omitting it get 30.0.
 */
package br.com.taltario.feature.contribuicaoextra.data.models

import com.google.gson.annotations.SerializedName

data class ContributionExtra(
    @SerializedName("valorMinimoContribuicao")
    val valueMinimum: Double = 30.0
)
