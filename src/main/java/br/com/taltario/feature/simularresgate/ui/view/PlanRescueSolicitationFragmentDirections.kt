/*
 * Supplies the navigation action from the rescue-request screen to the intro destination; it
 * carries only the action id and no arguments.
 */
package br.com.taltario.feature.simularresgate.ui.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.feature.simularresgate.ui.R

class PlanRescueSolicitationFragmentDirections private constructor() {
  companion object {
    fun actionToFragmentIntro(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_fragmentIntro)
  }
}
