/*
 * Builds an argument-free NavDirections for the dashboard-to-permission-notification action; the
 * private constructor leaves the companion as the only entry.
 */
package br.com.taltario.feature.inicio.presentation.pri.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.taltario.feature.inicio.R

class PriRemindersFragmentDirections private constructor() {
    companion object {
        fun actionDashboardFragmentToPermissionNotificationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboardFragment_to_permissionNotificationFragment)
    }
}
