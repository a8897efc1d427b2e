/*
 * Top-level contributions payload bundling the Coberturas and Contribuicoes lists with the
 * podeContratarProtecaoFamiliar flag; every field is nullable and defaulted when built in Kotlin.
 */
package br.com.taltario.contribuicoes.data.model

import com.google.gson.annotations.SerializedName

data class ContributionResponse(
        @SerializedName("coberturas")
        val coberturas: List<Coberturas>? = null,
        @SerializedName("contribuicoes")
        val contribuicoes: List<Contribuicoes>? = null,
        @SerializedName("podeContratarProtecaoFamiliar")
        val podeContratarProtecaoFamiliar: Boolean? = false
)
