package br.com.taltario.feature.beneficiario.presetation.coordinator

/**
 * Stores and makes available the [BeneficiaryOutputs] from the [BeneficiaryMainActivity]
 */
object BeneficiaryScreenOutputs {
    /**
     * Holds one output at a time; each registration replaces the previous.
     */
    private var outputs: BeneficiaryOutputs? = null

    fun registerScreenOutputs(outputs: BeneficiaryOutputs) {
        this.outputs = outputs
    }

    fun output(): BeneficiaryOutputs? {
        return outputs
    }
}
