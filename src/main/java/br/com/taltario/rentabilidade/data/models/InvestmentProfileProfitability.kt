/*
 * Gson binds a profile's current flag, its name, an optional id and colour, and its data period,
 * which is read from nested periodoDados as a PeriodSelectionProfitabilityV2.
 */
package br.com.taltario.rentabilidade.data.models

import com.google.gson.annotations.SerializedName

data class InvestmentProfileProfitability(
    @SerializedName("atual")
    val atual: Boolean,
    @SerializedName("nome")
    val nome: String,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("cor")
    val cor: String?,
    @SerializedName("periodoDados")
    val periodoDados: PeriodSelectionProfitabilityV2

)
