/*
 * Serializable total-benefit part of BenefitResponse, holding only a nullable Double monthly
 * contribution.
 */
package br.com.taltario.common.models.simulateRetirement

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FullBenefit(
    @SerializedName("valorContribuicaoMensal") val monthlyContributionValue: Double?
): Serializable
