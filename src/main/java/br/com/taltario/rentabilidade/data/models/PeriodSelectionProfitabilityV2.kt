/*
 * Holds the same inicio/fim period as PeriodSelectionProfitability, but the properties keep the
 * JSON names; InvestmentProfileProfitability nests it.
 */
package br.com.taltario.rentabilidade.data.models

import com.google.gson.annotations.SerializedName

data class PeriodSelectionProfitabilityV2(
    @SerializedName("inicio")
    val inicio: String,
    @SerializedName("fim")
    val fim: String
)
