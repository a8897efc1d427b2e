/*
 * Supplies the navigation action from the home screen to the initial-data step, which carries no
 * arguments and is known only by its action id.
 */
package br.com.taltario.simulacaorapida.presentation.view.fragment.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.taltario.simulacaorapida.R

class FastSimulatorHomeFragmentDirections private constructor() {
    companion object {
        fun actionToFastSimulatorInitData(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_fastSimulatorInitData)
    }
}
