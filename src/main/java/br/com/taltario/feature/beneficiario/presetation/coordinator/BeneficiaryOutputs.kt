package br.com.taltario.feature.beneficiario.presetation.coordinator

/**
 * Outputs from the [BeneficiaryMainActivity]
 */
interface BeneficiaryOutputs {
    /**
     * Called after the user closes the activity
     */
    fun onFinish()

    /**
     * Called with the chat selection made in the beneficiary flow
     */
    fun selectedChat(isToGoChat: Boolean = false)
}
