/*
 * Proponent amounts for a request, kept as BigDecimal so money values stay exact; Gson leaves null
 * properties out unless serializeNulls is set.
 */
package br.com.taltario.common.models.simulateRetirement

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Shares four JSON keys with ProponentValueResponse, but balanceValueFuture and
 * valueImmediateContribution are named futureBalance and immediateContributionAmount there.
 */
data class ProponentValue(
    @SerializedName("valorContribuicaoMensal")
    val monthlyContributionValue: BigDecimal? = null,
    @SerializedName("valorSaldoAtual")
    val balanceValue: BigDecimal? = null,
    @SerializedName("valorSaldoFuturo")
    val balanceValueFuture: BigDecimal? = null,
    @SerializedName("valorAporteImediato")
    val valueImmediateContribution: BigDecimal? = null,
    @SerializedName("valorAportesAnuais")
    val valueAnnualContributions: BigDecimal? = null
)
