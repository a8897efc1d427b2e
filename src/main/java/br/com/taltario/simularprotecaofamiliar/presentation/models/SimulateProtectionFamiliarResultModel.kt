/*
 * Carries the outcome of a family-protection simulation, with parallel values for death and
 * disability cover.
 */
package br.com.taltario.simularprotecaofamiliar.presentation.models

/**
 * Every field defaults to null, so callers may fill in only the values a response provides.
 */
data class SimulateProtectionFamiliarResultModel(
    val monthlyContributionDeath: Double? = null,
    val insuredCapitalDeath: Double? = null,
    val minMonthlyContributionDeath: Double? = null,
    val maxMonthlyContributionDeath: Double? = null,
    val monthlyContributionDisability: Double? = null,
    val insuredCapitalDisability: Double? = null,
    val minMonthlyContributionDisability: Double? = null,
    val maxMonthlyContributionDisability: Double? = null
)
