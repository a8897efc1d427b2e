/*
 * Simulation request that pairs a cpf and a reason with a nested investor type and a channel.
 */
package br.com.taltario.common.models.simulateprofile

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so equality is by identity.
 */
class InvestorProfileSimulation(
  @SerializedName("cpf") val cpf: String? = null,
  @SerializedName("motivo") val reason: String? = null,
  @SerializedName("tipoInvestidor") val investorType: InvestorType = InvestorType(),
  @SerializedName("canal") val canal: Canal = Canal()
)
