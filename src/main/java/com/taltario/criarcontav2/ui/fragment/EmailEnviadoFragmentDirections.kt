/*
 * Builds action-only directions from the email-sent screen to the email screen or the CPF screen;
 * neither carries arguments.
 */
package com.taltario.criarcontav2.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltario.criarcontav2.ui.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class EmailEnviadoFragmentDirections private constructor() {
    companion object {
        fun actionToSeuEmailFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_seuEmailFragment)

        fun actionToSeuCpfFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_seuCpfFragment)
    }
}
