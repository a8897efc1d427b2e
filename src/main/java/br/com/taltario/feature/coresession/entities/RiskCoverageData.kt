/*
 * Serializable record of one risk coverage, pairing insured capital and contribution amounts with
 * ideal values; all fields default to null.
 */
package br.com.taltario.feature.coresession.entities

import java.io.Serializable
import java.math.BigDecimal

data class RiskCoverageData(
    val riskType: String? = null,
    val insuredCapital: BigDecimal? = null,
    val contribution: BigDecimal? = null,
    val contributionIdeal: BigDecimal? = null,
    val insuredCapitalIdeal: BigDecimal? = null,
    val currentInsuredCapital: Int? = null
) : Serializable
