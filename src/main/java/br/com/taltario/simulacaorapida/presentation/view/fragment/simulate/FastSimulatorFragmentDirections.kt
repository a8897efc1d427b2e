/*
 * Exposes one argument-free navigation action, identified only by its action id, leading from the
 * fast simulator screen to its send screen.
 */
package br.com.taltario.simulacaorapida.presentation.view.fragment.simulate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.taltario.simulacaorapida.R

class FastSimulatorFragmentDirections private constructor() {
  companion object {
    fun actionToFastSimulatorSendFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_fastSimulatorSendFragment)
  }
}
