/*
 * Selections that the profile screens report. Only selectedChat has a default, false, unlike the
 * delegate's version.
 */
package br.com.taltario.feature.perfil.presentation.view.coordinator

interface DadosCadastraisOutputs {
    fun selectedChat(isToGoChat: Boolean = false)
    fun selectedReviewProfile(isFromProfile: Boolean)
    fun selectedPaymentMethod()
    fun selectedPPE()
}
