/*
 * Holds risk data: the total, the ideal, the insurer name, and the current death and invalidity
 * entries.
 */
package br.com.taltario.common.models.planReview

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the death and invalidity entries are nullable and reassignable.
 */
data class Risk(

    @SerializedName("totalRisco")
    val totalRisk: TotalRisk,
    @SerializedName("nomeSeguradora")
    val insuranceCompanyName: String,
    @SerializedName("ideal")
    val idealrisk: IdealRisk,
    @SerializedName("morte")
    var currentDeath: CurrentDeathRisk?,
    @SerializedName("invalidez")
    var currentInvalidity: CurrentInvalidityRisk?

) : Serializable
