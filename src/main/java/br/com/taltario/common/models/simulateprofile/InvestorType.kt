/*
 * Investor type name, nested under tipoInvestidor in a profile simulation.
 */
package br.com.taltario.common.models.simulateprofile

import com.google.gson.annotations.SerializedName

data class InvestorType(
  @SerializedName("nome") val name: String? = null
)
