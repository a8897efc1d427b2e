/*
 * Exposes the one navigation action from the home screen to the value screen as argument-free
 * NavDirections; the private constructor leaves the companion function as the only entry point.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.feature.simularaposentadoria.R

class SimulateRetirementHomeFragmentDirections private constructor() {
    companion object {
        fun actionToSimulateRetirementValueFragment(): NavDirections =
            ActionOnlyNavDirections(
                actionId = R.id.
                action_to_simulateRetirementValueFragment
            )
    }
}
