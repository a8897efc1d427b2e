/*
 * Flattens a nested retirement-simulation response into the flat result model. Each value is read
 * through a chain of safe calls, so a missing level at any depth falls back to a default.
 */
package br.com.taltario.feature.simularprevidencia.domain.model

import br.com.taltario.common.models.simulateRetirement.SimulateRetirementResponse
import java.math.BigDecimal

/**
 * Each double goes through toString before BigDecimal, so 0.1 becomes exactly 0.1 rather than its
 * long binary expansion. Missing numbers become 0 (0.0 for money) and a missing birth date becomes
 * an empty string.
 */
fun SimulateRetirementResponse.toSimulationResultModel() = SimulationPensionResultModel(
    monthContributionValue = BigDecimal((this.simulation?.benefit?.pension?.proponentValue?.monthlyContributionValue ?: 0.0).toString()),
    retirementAge = this.simulation?.benefit?.ageToRetirement ?: 0,
    dateBorn = this.simulation?.proponent?.birthDate ?: "",
    codeOccupation = this.simulation?.proponent?.occupationCode ?: 0,
    projectedBalanceValue = BigDecimal((this.simulation?.benefit?.pension?.proponentValue?.futureBalance ?: 0.0).toString()),
    monthlyIncomeValue = BigDecimal((this.simulation?.benefit?.pension?.fullPension?.indefiniteIncomeValue ?: 0.0).toString()),
    declaredIncome = BigDecimal((this.simulation?.proponent?.declaredIncomeValue ?: 0.0).toString())
)
