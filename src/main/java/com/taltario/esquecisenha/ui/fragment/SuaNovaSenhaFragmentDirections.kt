/*
 * Defines the argument-free navigation action from this screen to the success screen; the private
 * constructor leaves only the companion for use.
 */
package com.taltario.esquecisenha.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltario.esquecisenha.ui.R

class SuaNovaSenhaFragmentDirections private constructor() {
  companion object {
    fun actionToSucessoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action__to_sucessoFragment)
  }
}
