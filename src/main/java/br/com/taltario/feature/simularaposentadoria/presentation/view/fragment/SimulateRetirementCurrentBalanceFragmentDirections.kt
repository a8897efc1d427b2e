/*
 * Builds the argument-free navigation request that moves from the current balance step to the age
 * step.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.taltario.feature.simularaposentadoria.R

class SimulateRetirementCurrentBalanceFragmentDirections private constructor() {
  companion object {
    /**
     * This uses the same action ID that the fragment passes to navigateSafely.
     */
    fun actionToSimulateRetirementAgeFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_to_simulateRetirementAgeFragment)
  }
}
