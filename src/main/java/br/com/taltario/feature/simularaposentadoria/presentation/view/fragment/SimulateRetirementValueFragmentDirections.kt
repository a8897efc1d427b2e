/*
 * Provides a factory for the navigation action, with no arguments, that leads from the retirement
 * value screen to the current balance screen.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.feature.simularaposentadoria.R

class SimulateRetirementValueFragmentDirections private constructor() {
  companion object {
    fun actionToSimulateRetirementCurrentBalanceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_simulateRetirementCurrentBalanceFragment)
  }
}
