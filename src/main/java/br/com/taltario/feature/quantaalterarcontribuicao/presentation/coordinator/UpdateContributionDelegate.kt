/*
 * Callbacks that the coordinator forwards screen actions to; isToGoChat defaults to false.
 */
package br.com.taltario.feature.quantaalterarcontribuicao.presentation.coordinator

interface UpdateContributionDelegate {
    fun selectedChat(isToGoChat: Boolean = false)

    fun selectProtecaoFamiliar()

    fun selectBeneficiarios()

    fun selectSeguranca(onFinishCodeValidation: () -> Unit)

    fun onFinish()
}
