/*
 * Defines the navigation action from the CPF screen to the sent-email screen, carrying a token and
 * a code that both default to empty strings.
 */
package com.taltario.esquecisenha.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.taltario.esquecisenha.ui.R

class SeuCpfFragmentDirections private constructor() {
    private data class ActionToEmailEnviadoFragment(val token: String = "", val code: String = "") : NavDirections {
        override val actionId: Int = R.id.action_to_emailEnviadoFragment

        /**
         * Both keys are always written, so the destination gets empty strings instead of missing
         * entries.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("token", this.token)
            result.putString("code", this.code)
            return result
        }
    }

    companion object {
        fun actionToEmailEnviadoFragment(token: String = "", code: String = ""):
         NavDirections = ActionToEmailEnviadoFragment(token, code)
    }
}
