/*
 * Carries one retirement simulation outcome, keeping money amounts as BigDecimal and retirement
 * age as Int.
 */
package br.com.taltario.feature.revisarplano.domain.models

import java.math.BigDecimal

data class SimulationResultModel(
    val monthContributionValue: BigDecimal,
    val retirementAge: Int,
    val projectedBalanceValue: BigDecimal,
    val monthlyIncomeValue: BigDecimal,
    val balanceValue: BigDecimal
)
