/*
 * Gson model gathering a plan's benefit figures and nesting Pension, Risk and TotalBenefit
 * objects; because it is Serializable, those nested types must be Serializable too for Java
 * serialization to succeed.
 */
package br.com.taltario.common.models.planReview

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Benefit(
    @SerializedName("tempoPrazoIndeterminadoAnos") val timeUndefinedYears: Int,
    @SerializedName("tempoPrazoDeterminadoAnos") val timeDeadlineYears: Int,
    @SerializedName("contagemEspera") val waitCount: String,
    @SerializedName("dataElegibilidade") val dateElegibility: String,
    @SerializedName("idadeAposentadoria") val retirementAge: Int,
    @SerializedName("previdencia") val pension: Pension,
    @SerializedName("riscos") val riscos: Risk,
    @SerializedName("totalBeneficio") val totalBenefit: TotalBenefit,
    @SerializedName("percentualSaldo") val balancePercentage: Int
) : Serializable
