/*
 * Builds the two navigation actions from the location screen, one to the address screen and one to
 * the phone screen, each with no arguments, to pass to NavController.navigate.
 */
package br.com.taltario.feature.quantadadospessoais.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.quararo.quantadadospessoais.R

class PersonalDataLocationFragmentDirections private constructor() {
  companion object {
    fun actionPersonalDataLocationFragmentToPersonalDataAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalDataLocationFragment_to_personalDataAddressFragment)

    fun actionPersonalDataLocationFragmentToPersonalDataPhoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalDataLocationFragment_to_personalDataPhoneFragment)
  }
}
