/*
 * Builds the navigation action from SuaSenhaFragment to seuCpfFragment, putting cpf into a fresh
 * Bundle on each read of arguments.
 */
package com.taltario.loginv3.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.taltario.loginv3.ui.R

class SuaSenhaFragmentDirections private constructor() {
  private data class ActionSuaSenhaFragmentToSeuCpfFragment(
    val cpf: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_suaSenhaFragment_to_seuCpfFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cpf", this.cpf)
        return result
      }
  }

  companion object {
    /**
     * Without a cpf argument the action carries an empty string.
     */
    fun actionSuaSenhaFragmentToSeuCpfFragment(cpf: String = ""): NavDirections =
        ActionSuaSenhaFragmentToSeuCpfFragment(cpf)
  }
}
