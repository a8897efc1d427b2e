/*
 * Gson-mapped result of a retirement simulation: eligible age and date, income terms in years,
 * balance percentage, and nested pension and total benefit figures.
 */
package br.com.taltario.common.models.simulateRetirement

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Because it implements Serializable, the nested PensionResponse and FullBenefit must also be
 * Serializable for Java serialization to work; fields have no defaults, and Gson leaves any absent
 * key null.
 */
data class BenefitResponse(
    @SerializedName("idadeAposentadoria") val ageToRetirement: Int?,
    @SerializedName("dataElegibilidade") val eligibilityDate: String?,
    @SerializedName("contagemEspera") val countWait: String?,
    @SerializedName("tempoPrazoIndeterminadoAnos") val timeIndefiniteYears: Int?,
    @SerializedName("tempoPrazoDeterminadoAnos") val specifiedTimeYears: Int?,
    @SerializedName("percentualSaldo") val balancePercentage: Double?,
    @SerializedName("previdencia") val pension: PensionResponse?,
    @SerializedName("totalBeneficio") val fullBenefit: FullBenefit?
): Serializable
