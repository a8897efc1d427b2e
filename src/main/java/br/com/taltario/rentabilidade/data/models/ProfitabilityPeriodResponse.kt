/*
 * Gson model that wraps the profitability period selection read from the JSON key
 * periodoSelecaoRentabilidade.
 */
package br.com.taltario.rentabilidade.data.models

import com.google.gson.annotations.SerializedName

data class ProfitabilityPeriodResponse(
    @SerializedName("periodoSelecaoRentabilidade")
    val periodSelectionProfitability: PeriodSelectionProfitability
)
