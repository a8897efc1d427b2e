/*
 * Holds death-coverage amounts of a plan review, mapped by Gson to the JSON keys named in each
 * SerializedName.
 */
package br.com.taltario.common.models.planReview

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Each amount defaults to zero when omitted in Kotlin but stays nullable, so readers must handle
 * null before arithmetic.
 */
data class DeathRisk(

    @SerializedName("valorCapitalSegurado")
    val insuredCapitalValue: BigDecimal? = BigDecimal.ZERO,

    @SerializedName("valorContribuicaoMensal")
    val monthlyContributionValue: BigDecimal? = BigDecimal.ZERO,

    @SerializedName("valorCapitalSeguradoContratavel")
    val contractableInsuredCapitalValue: BigDecimal? = BigDecimal.ZERO,

    @SerializedName("valorContribuicaoMensalContratavel")
    val contractableMonthlyContributionValue: BigDecimal? = BigDecimal.ZERO

) : Serializable
