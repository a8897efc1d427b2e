/*
 * Serializable Gson model of monthly contribution and insured capital, both nullable BigDecimal
 * fields that default to zero.
 */
package br.com.taltario.common.models.planReview

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class CurrentDeathRisk(
    @SerializedName("valorContribuicaoMensal") val monthlyContributionValue: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("valorCapitalSegurado") val insuredCapitalValue: BigDecimal? = BigDecimal.ZERO
) : Serializable
