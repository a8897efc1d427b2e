/*
 * Supplies the navigation action from the phone step to the address step as argument-free
 * NavDirections.
 */
package br.com.taltario.feature.quantadadospessoais.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.quararo.quantadadospessoais.R

class PersonalDataPhoneFragmentDirections private constructor() {
    companion object {
        fun actionToPersonalDataAddressFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_personalDataAddressFragment)
    }
}
