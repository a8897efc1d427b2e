/*
 * Builds the navigation request from this screen to the simulation result, pairing the action id
 * with a bundle of typeRescue, reasonId and parcelSize. The private constructor leaves the
 * companion factory as the only way to obtain one.
 */
package br.com.taltario.feature.simularresgate.ui.view

import android.os.Bundle

import androidx.navigation.NavDirections

import br.com.taltario.feature.simularresgate.ui.R

class PlanRescueTaxFragmentDirections private constructor() {
    private data class ActionToFragmentSimulationResult(
        val typeRescue: Int,
        val reasonId: Int,
        val parcelSize: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_fragmentSimulationResult

        /**
         * A new Bundle is built on every read, and its keys must match the argument names the
         * target destination declares.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("typeRescue", this.typeRescue)
                result.putInt("reasonId", this.reasonId)
                result.putInt("parcelSize", this.parcelSize)
                return result
            }
    }

    companion object {
        fun actionToFragmentSimulationResult(
            typeRescue: Int,
            reasonId: Int,
            parcelSize: Int
        ): NavDirections =
            ActionToFragmentSimulationResult(typeRescue, reasonId, parcelSize)
    }
}
