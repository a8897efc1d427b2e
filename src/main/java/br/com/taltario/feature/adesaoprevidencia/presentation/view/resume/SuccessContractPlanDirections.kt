/*
 * Offers a navigation request from the success screen to the familiar-protection screen that
 * carries only the action id and no arguments.
 */
package br.com.taltario.feature.adesaoprevidencia.presentation.view.resume

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.feature.adesaoprevidencia.R

class SuccessContractPlanDirections private constructor() {
  public companion object {
    public fun actionSuccessContactPlanToSuccessContactPlanWithFamiliar(): NavDirections =
        ActionOnlyNavDirections(R.id.action_successContactPlan_to_successContactPlanWithFamiliar)
  }
}
