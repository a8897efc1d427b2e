/*
 * Gives the home dashboard screen typed navigation actions; each factory wraps one navigation
 * graph action id in an ActionOnlyNavDirections, so the destination receives no arguments.
 */
package br.com.taltario.feature.inicio.presentation.homev3.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.feature.inicio.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class HomeV3FragmentDirections private constructor() {
    companion object {
        fun actionDashboardFragmentToPriRemindersFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboardFragment_to_priRemindersFragment)

        fun actionDashboardFragmentToPermissionNotificationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboardFragment_to_permissionNotificationFragment)
    }
}
