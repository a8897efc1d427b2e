/*
 * Converts session risk-coverage entries into the shared RiskCoverage model, either one entry at a
 * time or a whole list.
 */
package br.com.taltario.contribuicoes.mappers

import br.com.taltario.common.models.riskcoverage.RiskCoverage
import br.com.taltario.feature.coresession.entities.RiskCoverageData
import unnamed.toZero

/**
 * Four amount fields go through toZero, while riskType and currentInsuredCapital are passed
 * through unchanged.
 */
fun RiskCoverageData.toRiskCoverageData() = RiskCoverage(
        riskType = riskType,
        insuredCapital = insuredCapital.toZero(),
        contribution = contribution.toZero(),
        contributionIdeal = contributionIdeal.toZero(),
        insuredCapitalIdeal = insuredCapitalIdeal.toZero(),
        currentInsuredCapital = currentInsuredCapital
)

fun List<RiskCoverageData>.toRiskCoverageList() = map { it.toRiskCoverageData() }
