package br.com.taltario.feature.quanta.app

import androidx.navigation.NavDestination

/**
 * Navigation operations shared by NavigationInteractions, implemented over a NavController in
 * NavigationInteractionsCommonImpl.
 */
interface NavigationInteractionsCommon {

    /**
     * Navigates to the request notification screen.
     *
     * @param isFirstTime value passed to the screen as its retry-notifications argument.
     */
    fun navigateToRequestNotificationScreen(isFirstTime: Boolean)

    /**
     * Adds a listener that will be called every time the navigation destination changes.
     *
     * @param func A function that takes a [NavDestination] as an argument.
     */
    fun addOnNavigationChangeListener(func: (NavDestination) -> Unit)

}
