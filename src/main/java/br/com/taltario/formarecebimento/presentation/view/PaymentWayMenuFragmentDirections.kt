/*
 * Provides navigation from the menu screen; its one factory returns an argument-less action that
 * targets the change screen.
 */
package br.com.taltario.formarecebimento.presentation.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.formarecebimento.R

class PaymentWayMenuFragmentDirections private constructor() {
  companion object {
    public fun actionMenuFragmentToChangeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuFragment_to_changeFragment)
  }
}
