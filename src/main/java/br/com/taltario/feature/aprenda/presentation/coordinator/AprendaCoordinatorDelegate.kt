/*
 * Navigation callbacks the coordinator invokes when the user selects another app tab.
 */
package br.com.taltario.feature.aprenda.presentation.coordinator

interface AprendaCoordinatorDelegate {

    fun openInvestments()

    fun openServices()

    fun openContributions()

    fun openHome()

}
