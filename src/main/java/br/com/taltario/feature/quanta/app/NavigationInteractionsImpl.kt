/*
 * Concrete navigation implementation that takes all its behavior from
 * NavigationInteractionsCommonImpl over the given NavController.
 */
package br.com.taltario.feature.quanta.app

import androidx.navigation.NavController

class NavigationInteractionsImpl(
    navController: NavController
) : NavigationInteractionsCommonImpl(navController), NavigationInteractions
