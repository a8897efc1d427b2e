/*
 * Receives the navigation choices the coordinator forwards; it is supplied by whoever starts the
 * flow.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.presentation.coordinator

interface RegisterUpdateDelegate {
    fun selectProtecaoFamiliar()
    fun selectedChat()
    fun selectSeguranca(onFinishCodeValidation: () -> Unit)
    fun selectHome()
}
