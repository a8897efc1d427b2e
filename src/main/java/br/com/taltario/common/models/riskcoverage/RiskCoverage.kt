/*
 * One risk coverage as read from JSON, with every field null when absent. Money amounts are
 * BigDecimal, which keeps exact decimal values, while currentInsuredCapital, mapped from
 * capitalSeguradoAtualIdeal, is an Int.
 */
package br.com.taltario.common.models.riskcoverage

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class RiskCoverage(
    @SerializedName("tipoRisco") val riskType: String? = null,
    @SerializedName("capitalSegurado") val insuredCapital: BigDecimal? = null,
    @SerializedName("contribuicao") val contribution: BigDecimal? = null,
    @SerializedName("contribuicaoIdealContratavel") val contributionIdeal: BigDecimal? = null,
    @SerializedName("capitalSeguradoIdealContratavel") val insuredCapitalIdeal: BigDecimal? = null,
    @SerializedName("capitalSeguradoAtualIdeal") val currentInsuredCapital: Int? = null
) : Serializable
