/*
 * Gives a typed, argument-free navigation target for moving from the contact screen to the address
 * step.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.example.quantaatualizacaocadastral.R

class UpdateContactFragmentDirections private constructor() {
  companion object {
    fun actionToUpdateAddress(): NavDirections = ActionOnlyNavDirections(R.id.action_to_updateAddress)
  }
}
