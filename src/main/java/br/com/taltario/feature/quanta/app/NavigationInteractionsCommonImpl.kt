/*
 * Implements the shared navigation calls on a single NavController, which handles both the move to
 * the notification screen and destination-change listening.
 */
package br.com.taltario.feature.quanta.app

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import unnamed.navigateSafely

abstract class NavigationInteractionsCommonImpl(
    private val navController: NavController
) : NavigationInteractionsCommon {

    override fun navigateToRequestNotificationScreen(isFirstTime: Boolean) {
        // isFirstTime is stored unchanged under the retry-notifications argument key.
        val args = bundleOf(
            "ARG_IS_RETRY_NOTIFICATIONS" to isFirstTime
        )
        navController.navigateSafely(
            br.com.taltario.feature.quanta.R.id.action_dashboardGuestFragment_to_permissionNotificationFragment,
            args
        )
    }

    override fun addOnNavigationChangeListener(func: (NavDestination) -> Unit) {
        // Each call registers another listener that forwards only the destination, dropping the
        // controller and arguments.
        navController.addOnDestinationChangedListener { _, navDestination, _ ->
            func(navDestination)
        }
    }
}
