/*
 * Holds the navigation action from the family-protection home screen to the personal-data screen,
 * wrapped as NavDirections that carry no arguments.
 */
package br.com.taltario.simularprotecaofamiliar.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.simularprotecaofamiliar.R

class ProtectionFamiliarHomeFragmentDirections private constructor() {
  companion object {
    fun actionToProtectionFamiliarPersonalDataFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_protectionFamiliarPersonalDataFragment)
  }
}
