/*
 * Exposes the single navigation action from the info screen to the simulation types screen; it
 * carries no arguments and is wrapped as ActionOnlyNavDirections.
 */
package br.com.taltario.feature.simularresgate.ui.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.feature.simularresgate.ui.R

class PlanRescueInfoFragmentDirections private constructor() {
    companion object {
        fun actionToFragmentSimulationTypes(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_fragmentSimulationTypes)
    }
}
