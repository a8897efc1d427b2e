/*
 * Flattens a nested simulate-retirement response into one SimulationResultModel by following the
 * simulation, benefit and pension branches with safe calls, so a null link anywhere stops that
 * chain. Contribution, projected balance and current balance come from the proponent value, income
 * from the full pension, and age from the benefit.
 */
package br.com.taltario.feature.revisarplano.domain.models

import br.com.taltario.common.models.simulateRetirement.SimulateRetirementResponse
import unnamed.toZero

fun SimulateRetirementResponse.toSimulationResultModel(): SimulationResultModel {
    // Each amount is turned to text and parsed with toBigDecimal, which throws
    // NumberFormatException on non-numeric text. A missing retirement age becomes 0 through the
    // elvis operator.
    return SimulationResultModel(
        monthContributionValue = this.simulation
            ?.benefit
            ?.pension
            ?.proponentValue
            ?.monthlyContributionValue
            ?.toString()
            ?.toBigDecimal()
            .toZero(),
        retirementAge = this.simulation
            ?.benefit
            ?.ageToRetirement ?: 0,
        projectedBalanceValue = this.simulation
            ?.benefit
            ?.pension
            ?.proponentValue
            ?.futureBalance
            ?.toString()
            ?.toBigDecimal()
            .toZero(),
        monthlyIncomeValue = this.simulation
            ?.benefit
            ?.pension
            ?.fullPension
            ?.indefiniteIncomeValue
            ?.toString()
            ?.toBigDecimal()
            .toZero(),
        balanceValue = this.simulation
            ?.benefit
            ?.pension
            ?.proponentValue
            ?.balanceValue
            ?.toString()
            ?.toBigDecimal()
            .toZero(),
    )
}
