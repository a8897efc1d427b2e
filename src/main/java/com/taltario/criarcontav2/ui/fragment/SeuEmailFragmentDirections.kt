/*
 * Builds the navigation request from the e-mail step to the e-mail-sent screen, carrying e-mail,
 * token and code as string arguments. Callers reach it only through the companion factory, which
 * hides the concrete class.
 */
package com.taltario.criarcontav2.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.taltario.criarcontav2.ui.R

class SeuEmailFragmentDirections private constructor() {
  private data class ActionToEmailEnviadoFragment(
    val email: String = "",
    val token: String = "",
    val code: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_emailEnviadoFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, and its keys must match the argument names the
        // destination reads.
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("token", this.token)
        result.putString("code", this.code)
        return result
      }
  }

  companion object {
    fun actionToEmailEnviadoFragment(
      email: String = "",
      token: String = "",
      code: String = ""
    ): NavDirections = ActionToEmailEnviadoFragment(email, token, code)
  }
}
