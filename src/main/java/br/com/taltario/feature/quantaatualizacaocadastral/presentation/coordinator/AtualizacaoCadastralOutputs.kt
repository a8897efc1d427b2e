/*
 * Callbacks that the register-update screens call to leave the flow for other parts of the app.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.presentation.coordinator

interface AtualizacaoCadastralOutputs {
    fun selectProtecaoFamiliar()
    fun selectedChat()
    fun selectHome()
    fun selectSeguranca(onFinishCodeValidation: () -> Unit)
}
