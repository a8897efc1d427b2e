/*
 * Receives the chat and finish callbacks passed on by the fast simulator coordinator.
 */
package br.com.taltario.simulacaorapida.presentation.coordinator

interface FastSimulatorDelegate {
    fun selectedChat(isToGoChat: Boolean)
    fun onFinish()
}
