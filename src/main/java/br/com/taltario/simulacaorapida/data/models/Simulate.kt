/*
 * Request body for both FastSimulatorApi calls, nesting proposer, pension and family protection
 * data.
 */
package br.com.taltario.simulacaorapida.data.models

import com.google.gson.annotations.SerializedName

data class Simulate(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("proponente")
    val proposer: Proposer? = null,
    @SerializedName("previdencia")
    val pension: Pension? = null,
    @SerializedName("protecaoFamiliar")
    val familyProtection: FamilyProtection? = null
)
