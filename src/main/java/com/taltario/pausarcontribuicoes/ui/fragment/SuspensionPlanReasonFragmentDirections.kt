/*
 * Offers the reason screen's single argument-free action, which navigates to the suspended plan
 * menu by its action id alone.
 */
package com.taltario.pausarcontribuicoes.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.taltario.pausarcontribuicoes.ui.R

class SuspensionPlanReasonFragmentDirections private constructor() {
  companion object {
    public fun actionToSuspendedMenuPlanSuspensionFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_to_suspendedMenuPlanSuspensionFragment)
  }
}
