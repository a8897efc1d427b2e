/*
 * Wraps the navigation action from the quiz start screen to the quiz screen in a NavDirections
 * object that carries no arguments.
 */
package br.com.taltario.feature.questionarioseguradora.presentation.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.feature.questionarioseguradora.R

/**
 * The private constructor leaves the companion function as the only way in.
 */
class StartInsurerQuizFragmentDirections private constructor() {
  companion object {
    fun actionStartInsurerQuizFragmentToInsurerQuizFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startInsurerQuizFragment_to_insurerQuizFragment)
  }
}
