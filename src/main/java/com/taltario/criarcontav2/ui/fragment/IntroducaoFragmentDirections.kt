/*
 * Exposes the one action from the introduction screen to the email screen, with no arguments.
 */
package com.taltario.criarcontav2.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltario.criarcontav2.ui.R

class IntroducaoFragmentDirections private constructor() {
    companion object {
        fun actionToSeuEmailFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_seuEmailFragment)
    }
}
