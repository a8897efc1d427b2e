/*
 * Gson model of a simulation result holding projected monthly income and projected total balance,
 * both nullable.
 */
package br.com.taltario.feature.quantaalterarcontribuicao.modal

import com.google.gson.annotations.SerializedName

data class SimulateResponse (

	@SerializedName("rendaMensalProjetada") val projectedMonthlyIncome : Double?,
	@SerializedName("saldoTotalProjetado") val declaredIncomeValue : Double?
)
