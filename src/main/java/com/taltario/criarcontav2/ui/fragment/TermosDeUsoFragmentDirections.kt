/*
 * Builds the navigation action from the terms-of-use screen to the success screen; the private
 * constructor leaves only the companion factory.
 */
package com.taltario.criarcontav2.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltario.criarcontav2.ui.R

class TermosDeUsoFragmentDirections private constructor() {
  companion object {
    fun actionToSucessoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_sucessoFragment)
  }
}
