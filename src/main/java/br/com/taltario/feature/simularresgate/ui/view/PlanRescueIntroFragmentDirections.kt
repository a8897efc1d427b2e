/*
 * Wraps the action id in ActionOnlyNavDirections, so moving to the info screen passes no
 * arguments.
 */
package br.com.taltario.feature.simularresgate.ui.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.feature.simularresgate.ui.R

class PlanRescueIntroFragmentDirections private constructor() {
  companion object {
    fun actionToFragmentInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_fragmentInfo)
  }
}
