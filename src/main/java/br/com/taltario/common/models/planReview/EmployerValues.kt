/*
 * Holds the employer's monthly contribution and future balance, mapped by Gson to the named JSON
 * keys; both default to zero but may be null.
 */
package br.com.taltario.common.models.planReview

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class EmployerValues(

    @SerializedName("valorContribuicaoMensal")
    val monthlyContributionValue: BigDecimal? = BigDecimal.ZERO,

    @SerializedName("valorSaldoFuturo")
    val futureBalanceValue: BigDecimal? = BigDecimal.ZERO

) : Serializable
