/*
 * Builds the two navigation actions that leave the sent-email screen. Each action is a private
 * NavDirections with one string argument, so callers can only get one through the companion
 * factories and then hand it to a NavController.
 */
package com.taltario.esquecisenha.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.taltario.esquecisenha.ui.R

class EmailEnviadoFragmentDirections private constructor() {
    private data class ActionToSuaNovaSenhaFragment(val token: String = "") :
        NavDirections {
        override val actionId: Int = R.id.action_to_suaNovaSenhaFragment

        /**
         * Builds a new Bundle on every read and stores the token under the key "token". An empty
         * token is still written, not left out.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("token", this.token)
            return result
        }
    }

    private data class ActionToSeuCpfFragment(val cpf: String = "") : NavDirections {
        override val actionId: Int = R.id.action_to_seuCpfFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("cpf", this.cpf)
            return result
        }
    }

    companion object {
        fun actionToSuaNovaSenhaFragment(token: String = ""): NavDirections =
            ActionToSuaNovaSenhaFragment(token)

        fun actionToSeuCpfFragment(cpf: String = ""): NavDirections = ActionToSeuCpfFragment(cpf)
    }
}
