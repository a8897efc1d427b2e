/*
 * Holds six monetary pension totals of a plan review, each mapped by Gson from a Portuguese JSON
 * key and made Java-serializable for passing between components.
 */
package br.com.taltario.common.models.planReview

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

/**
 * Absent keys leave zero, yet the nullable type still accepts an explicit JSON null, so callers
 * must check.
 */
@Keep
data class TotalPension(
    @SerializedName("valorContribuicaoMensal")
    val monthlyContributionValue: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("valorRendaPrazoIndeterminado")
    val incomeIndeterminateValue: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("valorSaldoAtual")
    val currentBalanceValue: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("valorSaldoFuturo")
    val futureBalanceValue: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("valorRendaPercentualSaldo")
    val percentageIncomeBalanceValue: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("valorRendaPrazoDeterminado")
    val incomeDeadlineDeterminedValue: BigDecimal? = BigDecimal.ZERO
    ) : Serializable
