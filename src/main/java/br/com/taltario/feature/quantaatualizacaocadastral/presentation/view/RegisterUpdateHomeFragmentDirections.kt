/*
 * Supplies an argument-free navigation action for leaving the home screen along
 * action_to_updateIncome.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.quantaatualizacaocadastral.R

class RegisterUpdateHomeFragmentDirections private constructor() {
  companion object {
    /**
     * Wraps only the action id, so the destination receives no arguments.
     */
    public fun actionToUpdateIncome(): NavDirections = ActionOnlyNavDirections(R.id.action_to_updateIncome)
  }
}
