/*
 * Statement totals and quota data, used as both the overall summary and the per-month summary.
 * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson leaves missing
 * numbers at 0.0 and missing strings null.
 */
package br.com.taltario.feature.quantasaldoextrato.data.model

import com.google.gson.annotations.SerializedName

data class ExtractResume(
    @SerializedName("inscricaoQuanta")
    var quantaSubscription: String? = null,
    @SerializedName("totalAposentadoria")
    var totalRetirement: Double = 0.0,
    @SerializedName("totalEmpregadorInstituidor")
    var totalEmployerIntitute: Double = 0.0,
    @SerializedName("totalRentabilidade")
    var totalRentability: Double = 0.0,
    @SerializedName("totalRendimentos")
    var totalIncome: Double = 0.0,
    @SerializedName("totalSaldoParticipante")
    var paricipantTotalBalance: Double = 0.0,
    @SerializedName("saldoCotas")
    var cotaBalance: Double = 0.0,
    @SerializedName("dataCota")
    var quotaDate: String? = null,
    @SerializedName("valorCota")
    var cotaValue: Double = 0.0
)
