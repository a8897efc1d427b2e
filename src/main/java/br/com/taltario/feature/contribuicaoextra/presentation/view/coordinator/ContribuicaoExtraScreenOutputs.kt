package br.com.taltario.feature.contribuicaoextra.presentation.view.coordinator

object ContribuicaoExtraScreenOutputs {
    private var inicioOutputs: ContribuicaoExtraOutputs? = null

    /**
     * Keeps only the latest registration. output() returns null until a coordinator exists.
     */
    fun registerOutputs(outputs: ContribuicaoExtraOutputs) {
        inicioOutputs = outputs
    }

    fun output(): ContribuicaoExtraOutputs? {
        return inicioOutputs
    }
}
