/*
 * Converts a monthly contribution response into ContributionInfo, passing contribution and
 * capitalInsured unchanged.
 */
package br.com.taltario.feature.inicio.data.guest

import br.com.taltario.common.models.quicksimulate.ContributionMonthlyResponse

fun ContributionMonthlyResponse.toContribution() = SimulationData.ContributionInfo(contribution, capitalInsured)
