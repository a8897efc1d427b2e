/*
 * Holds a serializable snapshot of a pension plan's balances, contributions, retirement
 * projections and payment flags, with every field nullable and null by default so partial data
 * still builds.
 */
package br.com.taltario.feature.coresession.entities

import java.io.Serializable
import java.math.BigDecimal

/**
 * declaredIncome is the only var, so it alone can be reassigned after construction.
 */
data class PensionLocalData(
    val planName: String? = null,
    val currentBalance: BigDecimal? = null,
    val futureBalance: BigDecimal? = null,
    val lastMonthProfitability: String? = null,
    val lastMonth: String? = null,
    val taxOption: String? = null,
    val monthlyContribution: BigDecimal? = null,
    val retirementAge: Int? = null,
    val futureIncome: BigDecimal? = null,
    var declaredIncome: BigDecimal? = null,
    val contributionIdealCurrent: Int? = null,
    val futureIncomeIdeal: BigDecimal? = null,
    val monthlyContributionIdeal: BigDecimal? = null,
    val monthlyContributionEmployer: BigDecimal? = null,
    val latePayment: Int? = null,
    val warningPayment: Int? = null
) : Serializable
