/*
 * Callbacks that the coordinator forwards to its owner when the flow finishes or a chat choice is
 * made.
 */
package br.com.taltario.feature.comparePlans.coordinator

interface CompararPlanosDelegate {
    fun onFinish()
    fun selectedChat(isToGoChat: Boolean)
}
