/*
 * Gives a typed navigation action from the profession screen to the contact step.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.quantaatualizacaocadastral.R

class UpdateProfessionFragmentDirections private constructor() {
  companion object {
    /**
     * Wraps only the action id and carries no arguments.
     */
    fun actionToUpdateContact(): NavDirections = ActionOnlyNavDirections(R.id.action_to_updateContact)
  }
}
