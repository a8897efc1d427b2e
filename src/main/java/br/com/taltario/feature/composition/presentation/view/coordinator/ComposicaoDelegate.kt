/*
 * Receives a chat selection forwarded by the coordinator, when one is supplied.
 */
package br.com.taltario.feature.composition.presentation.view.coordinator

interface ComposicaoDelegate {
    fun selectedChat()
}
