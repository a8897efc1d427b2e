/*
 * Gives typed NavDirections for the argument-free action to the profession step, as an alternative
 * to using the raw action id.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.quantaatualizacaocadastral.R

class UpdateIncomeFragmentDirections private constructor() {
  companion object {
    fun actionToUpdateProfession(): NavDirections = ActionOnlyNavDirections(R.id.action_to_updateProfession)
  }
}
