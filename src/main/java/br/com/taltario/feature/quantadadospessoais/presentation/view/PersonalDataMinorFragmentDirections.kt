/*
 * Gives the single action from the minor screen to location, so both underage paths from the intro
 * screen reach the location screen.
 */
package br.com.taltario.feature.quantadadospessoais.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.quararo.quantadadospessoais.R

class PersonalDataMinorFragmentDirections private constructor() {
  companion object {
    fun actionPersonalDataMinorFragmentToPersonalDataLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalDataMinorFragment_to_personalDataLocationFragment)
  }
}
