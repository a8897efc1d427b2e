/*
 * These are the callbacks screens use, and selectedChat defaults to false when called without an
 * argument.
 */
package br.com.taltario.simulacaorapida.presentation.coordinator

interface FastSimulatorOutputs {
    fun selectedChat(isToGoChat: Boolean = false)
    fun onFinish()
}
