/*
 * Returned proponent amounts held as Double, so they are binary floating point and may not equal
 * the decimal values exactly.
 */
package br.com.taltario.common.models.simulateRetirement

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Unlike ProponentValue, it has no valorAportesAnuais property, so that key is ignored when Gson
 * reads a response.
 */
data class ProponentValueResponse(
    @SerializedName("valorAporteImediato")
    val immediateContributionAmount: Double?,
    @SerializedName("valorContribuicaoMensal")
    val monthlyContributionValue: Double?,
    @SerializedName("valorSaldoAtual")
    val balanceValue: Double?,
    @SerializedName("valorSaldoFuturo")
    val futureBalance: Double?
) : Serializable
