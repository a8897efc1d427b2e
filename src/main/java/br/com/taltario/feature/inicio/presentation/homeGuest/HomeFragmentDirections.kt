/*
 * Holds one navigation action, from the guest dashboard to the notification permission screen; it
 * carries no arguments, and the class cannot be instantiated.
 */
package br.com.taltario.feature.inicio.presentation.homeGuest

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import br.com.taltario.feature.inicio.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionDashboardGuestFragmentToPermissionNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardGuestFragment_to_permissionNotificationFragment)
  }
}
