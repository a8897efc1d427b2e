/*
 * Supplies the argument-free navigation action from the name step to the new-password step,
 * reachable only through the companion function.
 */
package com.taltario.criarcontav2.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltario.criarcontav2.ui.R

class SeuNomeFragmentDirections private constructor() {
  companion object {
    fun actionToSuaNovaSenhaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_suaNovaSenhaFragment)
  }
}
