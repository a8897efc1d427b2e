/*
 * Carries the values for one card in a data class; cardType has no default, so every other field,
 * amounts included, stays null unless the caller passes it.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAtivo.model

import br.com.taltario.common.models.dashboard.InvestmentProfile
import java.math.BigDecimal

data class SaldoAtivoData(
    val cardType: String?,
    val typeSituation: String? = null,
    val currentBalance: BigDecimal? = null,
    val futureBalance: BigDecimal? = null,
    val profileInvestment: String? = null,
    val profileInvestmentResult: InvestmentProfile? = null,
    val lastMonth: String? = null,
    val tax: String? = null,
    val totalSavings: Double? = null
)
