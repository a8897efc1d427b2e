/*
 * Actions the screen reports back, reached through FormaRecebimentoScreenOutputs.
 */
package br.com.taltario.formarecebimento.presentation.coordinator

interface FormaRecebimentoOutputs {
    fun selectedChat()
}
