/*
 * Gson model of the current monthly contribution and its allowed minimum and maximum, each null
 * when its key is absent.
 */
package br.com.taltario.feature.quantaalterarcontribuicao.modal

import com.google.gson.annotations.SerializedName

data class InitialContributionInfo(

    @SerializedName("contribuicaoMensalAtual")
    val contributionMonthActual: Double? = null,

    @SerializedName("contribuicaoMinima")
    val contributionMinimum: Double? = null,

    @SerializedName("contribuicaoMaxima")
    val contributionMax: Double? = null
)
