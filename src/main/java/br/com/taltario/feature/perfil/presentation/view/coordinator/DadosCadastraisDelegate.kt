/*
 * Receives each profile-screen selection that the coordinator forwards to it, with one method per
 * choice.
 */
package br.com.taltario.feature.perfil.presentation.view.coordinator

interface DadosCadastraisDelegate {
    fun selectedChat(isToGoChat: Boolean)
    fun selectedReviewProfile(isFromProfile: Boolean)
    fun selectedPaymentMethod()
    fun selectedPPE()
}
