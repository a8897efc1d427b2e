/*
 * Groups balances, rates and savings into one java.io.Serializable value; every field defaults to
 * null, so it can be built with no arguments, and a set investmentProfile must itself be
 * serializable to write it.
 */
package br.com.taltario.feature.inicio.presentation.homev3.secao.saldoAtivo.model

import br.com.taltario.common.models.dashboard.InvestmentProfile
import java.io.Serializable
import java.math.BigDecimal

data class SecaoAtivoData(
    val investmentProfile: InvestmentProfile? = null,
    val balance: BigDecimal? = null,
    val futureBalance: BigDecimal? = null,
    val typeSituation: String? = null,
    val profitabilityLastMonth: String? = null,
    val lastMonth: String? = null,
    val tax: String? = null,
    val totalSavings: Double? = null,
) : Serializable {

}
