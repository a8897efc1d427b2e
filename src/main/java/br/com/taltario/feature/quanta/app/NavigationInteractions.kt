/*
 * Navigation contract for this feature, adding no members beyond NavigationInteractionsCommon.
 */
package br.com.taltario.feature.quanta.app

interface NavigationInteractions : NavigationInteractionsCommon {
}
