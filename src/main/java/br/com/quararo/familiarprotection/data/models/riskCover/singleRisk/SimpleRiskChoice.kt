package br.com.quararo.familiarprotection.data.models.riskCover.singleRisk

/**
 * Immutable choice of card type plus death and disability contribution and insured amounts, all
 * kept as strings.
 */
data class SimpleRiskChoice(
    val cardType: String?,
    val valueDeathContribution: String?,
    val valueDeathInsured: String?,
    val valueDisabilityContribution: String?,
    val valueDisabilityInsured: String?
)
