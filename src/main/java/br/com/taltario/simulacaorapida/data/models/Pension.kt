/*
 * Holds the pension figures, each defaulting to null so it can be left out when building the
 * object.
 */
package br.com.taltario.simulacaorapida.data.models

import com.google.gson.annotations.SerializedName

data class Pension(
    @SerializedName("rendaFutura")
    var futureIncome: Double? = null,
    @SerializedName("saldoProjetado")
    var balanceProjected: Double? = null,
    @SerializedName("idadeBeneficio")
    var ageBenefit: Int? = null,
    @SerializedName("contribuicaoMensal")
    var monthlyContribution: Double? = null
)
