/*
 * Sealed set of home-screen sections: singleton objects for fixed states and classes carrying
 * text, progress or simulation data.
 */
package br.com.taltario.feature.inicio.data.section

import br.com.taltario.feature.inicio.data.guest.SimulationData

sealed class Section {
    class UserName(val userName: String) : Section()

    object SimulateNow : Section()
    object ContractPlan : Section()
    object ValidatingPlan : Section()
    class ContractPlanInProgress(val percentage: String, val percentageValue: Float) : Section()
    data class SimulationInfo(val data: List<SimulationData>) : Section()

    /**
     * Keeps reference equality for plain classes; SimulationInfo, a data class, still generates
     * its own structural equals and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    // Hash by concrete section type
    override fun hashCode(): Int {
        return this::class.java.hashCode()
    }
}
