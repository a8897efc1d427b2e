/*
 * Gson-mapped pension totals: monthly contribution, current and future balances, and income under
 * indefinite-term, determined-term and balance-percentage modes.
 */
package br.com.taltario.common.models.simulateRetirement

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

/**
 * BigDecimal keeps money exact where the Double used in the response types can round; every field
 * defaults to null, so FullPension() builds an empty instance.
 */
data class FullPension(
    @SerializedName("valorContribuicaoMensal") val monthlyContributionValue: BigDecimal? = null,
    @SerializedName("valorSaldoAtual") val balanceValue: BigDecimal? = null,
    @SerializedName("valorSaldoFuturo") val futureBalance: BigDecimal? = null,
    @SerializedName("valorRendaPrazoIndeterminado") val indefiniteIncomeValue: BigDecimal? = null,
    @SerializedName("valorRendaPrazoDeterminado") val determinedIncomeValue: BigDecimal? = null,
    @SerializedName("valorRendaPercentualSaldo") val IncomeBalancePercentage: BigDecimal? = null
): Serializable
