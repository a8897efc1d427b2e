/*
 * Gson-mapped employer figures from a simulation result, the monthly contribution and projected
 * future balance, as nullable Doubles.
 */
package br.com.taltario.common.models.simulateRetirement

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EmployerValueResponse(
    @SerializedName("valorContribuicaoMensal") val monthlyContributionValue: Double?,
    @SerializedName("valorSaldoFuturo") val futureBalance: Double?
): Serializable
