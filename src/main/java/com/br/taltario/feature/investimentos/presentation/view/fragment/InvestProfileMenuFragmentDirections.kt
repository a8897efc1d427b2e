/*
 * Creates the NavDirections for moving from the menu to the details screen; it carries no
 * arguments, so any profile must travel separately.
 */
package com.br.taltario.feature.investimentos.presentation.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.br.taltario.feature.investimentos.R

class InvestProfileMenuFragmentDirections private constructor() {
    companion object {
        fun actionInvestProfileMenuFragmentToInvestProfileDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_investProfileMenuFragment_to_investProfileDetailsFragment)
    }
}
