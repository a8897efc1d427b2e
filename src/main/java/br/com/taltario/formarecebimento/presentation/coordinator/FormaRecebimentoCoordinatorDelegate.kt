/*
 * Callback that the coordinator forwards the screen's chat choice to.
 */
package br.com.taltario.formarecebimento.presentation.coordinator

interface FormaRecebimentoCoordinatorDelegate {
    fun selectedChat()
}
