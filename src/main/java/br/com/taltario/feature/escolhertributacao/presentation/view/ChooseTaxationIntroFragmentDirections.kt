/*
 * Builds navigation directions from the intro fragment: one factory returns an argument-free
 * action that leads to the taxation selection screen.
 */
package br.com.taltario.feature.escolhertributacao.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.feature.escolhertributacao.R

class ChooseTaxationIntroFragmentDirections private constructor() {
  companion object {
    fun actionChooseTaxationIntroFragmentToChooseTaxationSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseTaxationIntroFragment_to_chooseTaxationSelectionFragment)
  }
}
