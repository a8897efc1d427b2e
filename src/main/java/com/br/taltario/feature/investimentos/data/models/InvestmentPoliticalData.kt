/*
 * Carries the investment policies parsed from the JSON key politicaInvestimentos, which may be
 * null.
 */
package com.br.taltario.feature.investimentos.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InvestmentPoliticalData(
    @SerializedName("politicaInvestimentos")
    val politicaInvestimentos: List<PoliticaInvestimentos>?
): Serializable
