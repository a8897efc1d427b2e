package br.com.taltario.feature.beneficiario.presetation.coordinator

/**
 * Delegate to outputs from the [BeneficiaryCoordinator]
 */
interface BeneficiaryDelegate {
    /**
     * Called after the user closes the activity
     */
    fun onFinish()

    /**
     * Called with the chat selection made in the beneficiary flow
     */
    fun selectedChat(isToGoChat: Boolean)
}
