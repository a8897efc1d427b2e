/*
 * Holds a pension plan's dashboard figures as read from JSON by Gson, with each JSON key mapped
 * through SerializedName onto an English property. Money amounts are BigDecimal, ages and counts
 * are Int, and the profitability and month values stay as raw strings; any key absent from the
 * JSON leaves its property null.
 */
package br.com.taltario.common.models.dashboard

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor that Gson
 * can call; keys match case-sensitively, so only an all-lowercase "rendadeclarada" fills
 * declaredIncome.
 */
data class Pension
(
	@SerializedName(value = "nomePlano")
	val planName: String? = null,

	@SerializedName(value = "saldoAtual")
	val currentBalance: BigDecimal? = null,

	@SerializedName(value = "saldoProjetado")
	val futureBalance: BigDecimal? = null,

	@SerializedName(value = "perfilInvestimento")
	val investmentProfile: String? = null,

	@SerializedName(value = "rentabilidadeMesAnterior")
	val lastMonthProfitability: String? = null,

	@SerializedName(value = "mesAnterior")
	val lastMonth: String? = null,

	@SerializedName(value = "opcaoTributacao")
	val taxOption: String? = null,

	@SerializedName(value = "contribuicaoMensal")
	val monthlyContribution: BigDecimal? = null,

	@SerializedName(value = "idadeAposentadoria")
	val retirementAge: Int? = null,

	@SerializedName(value = "rendaProjetada")
	val futureIncome: BigDecimal? = null,

	@SerializedName(value = "rendaMensal")
	val monthlyIncome: BigDecimal? = null,

	@SerializedName(value = "rendadeclarada")
	val declaredIncome: BigDecimal? = null,

	@SerializedName(value = "contribuicaoAtualIdeal")
	val contributionIdealCurrent: Int? = null,

	@SerializedName(value = "rendaProjetadaIdeal")
	val futureIncomeIdeal: BigDecimal? = null,

	@SerializedName(value = "contribuicaoMensalIdeal")
	val monthlyContributionIdeal: BigDecimal? = null,

	@SerializedName(value = "contribuicaoMensalEmpregador")
	val monthlyContributionEmployer: BigDecimal? = null,

	@SerializedName(value = "contribuicaoEmAtraso")
	val latePayment: Int? = null,

	@SerializedName(value = "contribuicaoEmAberto")
	val warningPayment: Int? = null
)
