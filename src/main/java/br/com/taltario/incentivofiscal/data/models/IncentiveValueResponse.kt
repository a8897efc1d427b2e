/*
 * Figures returned by the deduction calculation and nested inside IncentivoFiscal, all held as
 * mutable Double fields.
 */
package br.com.taltario.incentivofiscal.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor. Gson builds the object
 * with it, and any key missing from the JSON stays 0.0 instead of being left unset.
 */
data class IncentiveValueResponse(
    @SerializedName("valorContribuicoesRealizadasPrevidencia")
    var valueCompletedContributionsPrevidence: Double = 0.0,
    @SerializedName("valorContribuicoesRealizadasSeguro")
    var valueCompletedContributionsInsurance: Double = 0.0,
    @SerializedName("valorContribuicoesProjetadasPrevidencia")
    var valueProjectedContributionsPrevidence: Double = 0.0,
    @SerializedName("valorContribuicoesProjetadasSeguro")
    var valueProjectedContributionsInsurance: Double = 0.0,
    @SerializedName("valorAportesParticipanteRealizado")
    var valueCompletedAmountParticipant: Double = 0.0,
    @SerializedName("valorAportesParticipanteProjetado")
    var valueProjectedAmountParticipant: Double = 0.0,
    @SerializedName("rendaDeclarada")
    var declaredIncome: Double = 0.0,
    @SerializedName("rendaAnual")
    var annualIncome: Double = 0.0,
    @SerializedName("valorLimiteDeducaoFiscal")
    var valueFiscalDeductionLimit: Double = 0.0,
    @SerializedName("valorAporteNecessario")
    var valueRequiredAmount: Double = 0.0
) : Serializable
