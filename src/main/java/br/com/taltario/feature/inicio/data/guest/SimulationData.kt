/*
 * Closed set of simulation results: a pension projection, or family protection coverage for death
 * and invalidity.
 */
package br.com.taltario.feature.inicio.data.guest

sealed class SimulationData {


    data class PensionData(
        val projectedBalance: Double? = 0.0,
        val futureBalance: Double? = 0.0,
        val monthContribution: Double? = 0.0,
        val ageRetirement: Int? = 0
    ) : SimulationData()

    data class FamilyProtectionData(
        val dead: ContributionInfo? = null,
        val invalidity: ContributionInfo? = null
    ) : SimulationData()




    /**
     * Nested helper, not a SimulationData subtype; its fields default to 0.0.
     */
    data class ContributionInfo(
        val contribution: Double? = 0.0,
        val capitalInsured: Double? = 0.0
    )
}
