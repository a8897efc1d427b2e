/*
 * Holds the navigation action from the active-menu screen to the suspension plan screen; it
 * carries no arguments, so callers just pass the returned directions to navigate.
 */
package com.taltario.pausarcontribuicoes.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.taltario.pausarcontribuicoes.ui.R

class ActiveMenuPlanSuspensionFragmentDirections private constructor() {
    companion object {
        fun actionToSuspensionPlanFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_suspensionPlanFragment)
    }
}
