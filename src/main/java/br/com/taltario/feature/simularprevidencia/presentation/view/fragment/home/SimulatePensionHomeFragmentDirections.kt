/*
 * Supplies the navigation action from the home screen to the personal data screen, with no
 * arguments attached.
 */
package br.com.taltario.feature.simularprevidencia.presentation.view.fragment.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.taltario.feature.simularprevidencia.R

class SimulatePensionHomeFragmentDirections private constructor() {
  companion object {
    fun actionToPersonalDataFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_personalDataFragment)
  }
}
