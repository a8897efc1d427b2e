/*
 * Builds the navigation action from the start screen to the questions screen. The private
 * constructor leaves the companion factory as the only entry point.
 */
package br.com.taltario.feature.simularperfil.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.feature.simularperfil.R

class HomeInvestorSimulationFragmentDirections private constructor() {
  public companion object {
    public fun actionHomeToQuestionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_questions_fragment)
  }
}
