/*
 * Builds the action from the new-password screen to the terms-of-use screen; the private
 * constructor leaves only the companion factory.
 */
package com.taltario.criarcontav2.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltario.criarcontav2.ui.R

class SuaNovaSenhaFragmentDirections private constructor() {
  companion object {
    fun actionToTermosDeUsoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_termosDeUsoFragment)
  }
}
