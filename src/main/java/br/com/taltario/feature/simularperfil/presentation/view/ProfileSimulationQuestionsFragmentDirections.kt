/*
 * Builds the navigation action from the questions screen to the result screen. It carries the
 * score as an Int under the key "score", which ResultProfileSimulationFragment reads as ARG_SCORE.
 * The private constructor and private action class leave the companion factory as the only way to
 * create it.
 */
package br.com.taltario.feature.simularperfil.presentation.view

import android.os.Bundle
import androidx.navigation.NavDirections
import br.com.taltario.feature.simularperfil.R

class ProfileSimulationQuestionsFragmentDirections private constructor() {
  private data class ActionSimulationQuestionsToResultProfileSimulation(
    val score: Int
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_simulation_questions_to_result_profile_simulation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("score", this.score)
        return result
      }
  }

  companion object {
    fun actionSimulationQuestionsToResultProfileSimulation(score: Int): NavDirections =
        ActionSimulationQuestionsToResultProfileSimulation(score)
  }
}
