/*
 * Builds the NavDirections used to leave the Inicio screen. Each factory wraps a cpf string in a
 * private action object with a fixed action id, and that object's arguments getter puts the string
 * into a fresh Bundle under "cpf".
 */
package com.taltario.loginv3.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.taltario.loginv3.ui.R

class InicioFragmentDirections private constructor() {
  private data class ActionToLoginSeuCpfFragment(
    val cpf: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_login_seuCpfFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cpf", this.cpf)
        return result
      }
  }

  private data class ActionToLoginSuaSenhaFragment(
    val cpf: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_login_suaSenhaFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cpf", this.cpf)
        return result
      }
  }

  companion object {
    /**
     * Only this action gives cpf an empty-string default; the password action requires a cpf from
     * the caller.
     */
    fun actionToLoginSeuCpfFragment(cpf: String = ""): NavDirections =
        ActionToLoginSeuCpfFragment(cpf)

    fun actionToLoginSuaSenhaFragment(cpf: String): NavDirections =
        ActionToLoginSuaSenhaFragment(cpf)
  }
}
