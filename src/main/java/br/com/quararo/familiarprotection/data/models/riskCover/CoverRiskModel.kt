/*
 * Groups the death and disability cover details with the total monthly contribution and total
 * insured capital, both held as strings.
 */
package br.com.quararo.familiarprotection.data.models.riskCover

data class CoverRiskModel(
    val deathCoverList: List<RiskCover.RiskCoverDetail>,
    val disabilityCoverList: List<RiskCover.RiskCoverDetail>,
    val totalMonthlyContribution: String,
    val totalInsuranceCapital: String
)
