/*
 * Investor profile name and description, nested under perfilInvestidor in the simulation result.
 */
package br.com.taltario.common.models.simulateprofile

import com.google.gson.annotations.SerializedName

data class PerfilInvestidor(
  @SerializedName("nome") val name: String? = null,
  @SerializedName("descricao") val description: String? = null
)
