/*
 * Builds navigation directions for leaving the CPF screen; each factory wraps a single action id
 * and carries no arguments, so the destination receives no bundle.
 */
package com.taltario.criarcontav2.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltario.criarcontav2.ui.R

/**
 * The private constructor leaves the companion factories as the only way to use this type.
 */
class SeuCpfFragmentDirections private constructor() {

    companion object {

        fun actionToSeuNomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_seuNomeFragment)

        fun actionToTermosDeUsoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_termosDeUsoFragment)

        fun actionToIntroducaoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_introducaoFragment)

    }
}
