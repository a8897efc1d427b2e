/*
 * Builds the two navigation actions that leave the plan rescue accounts screen. One goes to a tax
 * screen and carries a percentage string plus the three rescue integers; the other goes to a
 * simulation result screen and carries only the integers. Callers use the companion factories,
 * which return the private data classes typed as plain NavDirections, and the navigation
 * controller reads actionId and arguments from them. The private constructor keeps the outer class
 * from being instantiated.
 */
package br.com.taltario.feature.simularresgate.ui.view

import android.os.Bundle
import androidx.navigation.NavDirections
import br.com.taltario.feature.simularresgate.ui.R

class PlanRescueAccountsFragmentDirections private constructor() {
    private data class ActionToFragmentTax(
        val taxTotalPercent: String,
        val typeRescue: Int,
        val reasonId: Int,
        val parcelSize: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_fragmentTax

        /**
         * A new Bundle is built on every read. The integer keys match the ones
         * PlanRescueAccountsFragmentArgs.fromBundle expects, and taxTotalPercent is added as a
         * string.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("taxTotalPercent", this.taxTotalPercent)
                result.putInt("typeRescue", this.typeRescue)
                result.putInt("reasonId", this.reasonId)
                result.putInt("parcelSize", this.parcelSize)
                return result
            }
    }

    private data class ActionToFragmentSimulationResult(
        val typeRescue: Int,
        val reasonId: Int,
        val parcelSize: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_fragmentSimulationResult

        /**
         * This action passes the same three integer keys as the tax action but leaves out
         * taxTotalPercent.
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

    /**
     * The factories return only the NavDirections interface, so callers never depend on the
     * private action types.
     */
    companion object {
        fun actionToFragmentTax(
            taxTotalPercent: String,
            typeRescue: Int,
            reasonId: Int,
            parcelSize: Int
        ): NavDirections = ActionToFragmentTax(
            taxTotalPercent,
            typeRescue,
            reasonId,
            parcelSize
        )

        fun actionToFragmentSimulationResult(
            typeRescue: Int,
            reasonId: Int,
            parcelSize: Int
        ): NavDirections = ActionToFragmentSimulationResult(
            typeRescue,
            reasonId,
            parcelSize
        )
    }
}
