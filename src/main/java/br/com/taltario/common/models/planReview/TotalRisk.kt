/*
 * Carries a single monthly contribution total, mapped by Gson from the same JSON key TotalPension
 * uses.
 */
package br.com.taltario.common.models.planReview

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

@Keep
data class TotalRisk(
    @SerializedName("valorContribuicaoMensal")
    val monthlyContributionValue: BigDecimal? = BigDecimal.ZERO
    ) : Serializable
