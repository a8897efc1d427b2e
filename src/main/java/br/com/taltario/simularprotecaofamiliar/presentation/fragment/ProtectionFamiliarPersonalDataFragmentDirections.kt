/*
 * Holds the navigation action from the personal-data screen to the simulation screen, wrapped as
 * NavDirections that carry no arguments.
 */
package br.com.taltario.simularprotecaofamiliar.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.simularprotecaofamiliar.R

class ProtectionFamiliarPersonalDataFragmentDirections private constructor() {
  companion object {
    fun actionToProtectionFamiliarSimulateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_protectionFamiliarSimulateFragment)
  }
}
