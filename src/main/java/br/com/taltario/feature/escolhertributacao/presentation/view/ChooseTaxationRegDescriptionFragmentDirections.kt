/*
 * Supplies NavDirections for the navigation action from the regressive description screen to the
 * progressive one. ActionOnlyNavDirections carries only the action id and no arguments.
 */
package br.com.taltario.feature.escolhertributacao.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.feature.escolhertributacao.R

class ChooseTaxationRegDescriptionFragmentDirections private constructor() {
  companion object {
    fun actionChooseTaxationRegDescriptionFragmentToChooseTaxationProgDescriptionFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_chooseTaxationRegDescriptionFragment_to_chooseTaxationProgDescriptionFragment)
  }
}
