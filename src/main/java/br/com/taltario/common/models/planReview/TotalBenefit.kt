/*
 * Holds a total monthly contribution, read from valorContribuicaoMensal and defaulting to ZERO.
 */
package br.com.taltario.common.models.planReview

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class TotalBenefit(

    @SerializedName("valorContribuicaoMensal")
    val monthlyContributionValue: BigDecimal? = BigDecimal.ZERO

) : Serializable
