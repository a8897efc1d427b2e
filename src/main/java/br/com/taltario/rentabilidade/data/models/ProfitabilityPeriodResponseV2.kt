/*
 * Gson model holding a list of profitability entries, one per investment profile.
 */
package br.com.taltario.rentabilidade.data.models

import com.google.gson.annotations.SerializedName

data class ProfitabilityPeriodResponseV2 (
    @SerializedName("perfisInvestimento")
    val perfisInvestimento: List<InvestmentProfileProfitability>
)
