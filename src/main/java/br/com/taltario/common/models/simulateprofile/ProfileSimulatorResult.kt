/*
 * Simulation response that holds the resulting investor profile under perfilInvestidor.
 */
package br.com.taltario.common.models.simulateprofile

import com.google.gson.annotations.SerializedName

data class ProfileSimulatorResult(
  @SerializedName("perfilInvestidor") val investorProfile: PerfilInvestidor? = null
)
