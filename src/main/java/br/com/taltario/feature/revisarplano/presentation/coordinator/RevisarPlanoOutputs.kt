/*
 * Actions that screens in the flow send back to their coordinator.
 */
package br.com.taltario.feature.revisarplano.presentation.coordinator

interface RevisarPlanoOutputs {

    fun selectedChat()

}
