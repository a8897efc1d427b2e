/*
 * Holds one pension simulation result as immutable values, with money kept in BigDecimal and the
 * class serializable as a whole.
 */
package br.com.taltario.feature.simularprevidencia.domain.model

import java.io.Serializable
import java.math.BigDecimal

/**
 * Every field is non-null because the response mapper substitutes defaults.
 */
data class SimulationPensionResultModel(
    val monthContributionValue: BigDecimal,
    val retirementAge: Int,
    val dateBorn: String,
    val codeOccupation: Int,
    val projectedBalanceValue: BigDecimal,
    val monthlyIncomeValue: BigDecimal,
    val declaredIncome: BigDecimal
) : Serializable
