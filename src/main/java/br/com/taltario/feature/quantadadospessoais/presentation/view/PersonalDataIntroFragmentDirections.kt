/*
 * Builds the two navigation actions that leave the intro screen, each an action id with no
 * arguments; the private constructor leaves only the companion factories usable.
 */
package br.com.taltario.feature.quantadadospessoais.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.quararo.quantadadospessoais.R

class PersonalDataIntroFragmentDirections private constructor() {
  companion object {
    /**
     * The intro screen uses this only for underage users without a legal representative CPF.
     */
    fun actionPersonalDataIntroFragmentToPersonalDataMinorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalDataIntroFragment_to_personalDataMinorFragment)

    fun actionPersonalDataIntroFragmentToPersonalDataLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_personalDataIntroFragment_to_personalDataLocationFragment)
  }
}
