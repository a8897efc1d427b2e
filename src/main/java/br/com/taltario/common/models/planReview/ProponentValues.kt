/*
 * Carries the proponent's monthly contribution and future balance.
 */
package br.com.taltario.common.models.planReview

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * monthlyContributionValue is a var, so it can change after parsing, while the balance cannot.
 */
data class ProponentValues(
    @SerializedName("valorContribuicaoMensal")
    var monthlyContributionValue: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("valorSaldoFuturo")
    val futureBalanceValue: BigDecimal? = BigDecimal.ZERO
) : Serializable
