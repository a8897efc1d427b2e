/*
 * One month of a statement: its labels, the participant and profitability balances, an optional
 * monthly summary and its movements; the balance and summary fields are var, so code may overwrite
 * them after parsing.
 */
package br.com.taltario.feature.quantasaldoextrato.data.model

import com.google.gson.annotations.SerializedName

data class ExtractMonth(
    @SerializedName("mes")
    val month: String = "",
    @SerializedName("mesAno")
    val monthYear: String? = "",
    @SerializedName("saldoParticipante")
    var balanceParticipant: Double = 0.0,
    @SerializedName("saldoRentabilidade")
    var balanceProfitability: Double? = 0.0,
    @SerializedName("resumoMensal")
    var extractResume: ExtractResume? = null,
    @SerializedName("movimentacoes")
    val extractMovement: ArrayList<ExtractMovement>
)
