/*
 * Lets the coordinator's owner handle chat requests raised by the flow.
 */
package br.com.taltario.feature.revisarplano.presentation.coordinator

interface RevisarPlanoCoordinatorDelegate {

    fun selectedChat()
}
