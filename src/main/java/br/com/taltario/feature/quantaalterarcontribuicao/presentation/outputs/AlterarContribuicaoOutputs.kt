/*
 * Actions that the contribution screen can ask of whoever is registered in
 * AlterarContribuicaoScreenOutputs.
 */
package br.com.taltario.feature.quantaalterarcontribuicao.presentation.outputs

interface AlterarContribuicaoOutputs {
    fun selectedChat(isToGoChat: Boolean = false)

    fun selectProtecaoFamiliar()

    fun selectBeneficiarios()

    fun selectSeguranca(onFinishCodeValidation: () -> Unit)

    fun onFinish()
}
