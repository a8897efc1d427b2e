/*
 * Provides the navigation action from the profile details screen to the profile menu screen as
 * NavDirections with no arguments.
 */
package com.br.taltario.feature.investimentos.presentation.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.br.taltario.feature.investimentos.R

public class InvestProfileDetailsFragmentDirections private constructor() {
  public companion object {
    public fun actionToInvestProfileMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_investProfileMenuFragment)
  }
}
