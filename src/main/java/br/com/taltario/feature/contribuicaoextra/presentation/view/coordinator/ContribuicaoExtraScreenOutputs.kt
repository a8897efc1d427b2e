/*
 * Process-wide holder for one ContribuicaoExtraOutputs. Each registration replaces the previous
 * one, and output() returns null until something registers.
 */
package br.com.taltario.feature.contribuicaoextra.presentation.view.coordinator

object ContribuicaoExtraScreenOutputs {
    private var contribuicaoExtraOutputs: ContribuicaoExtraOutputs? = null

    fun registerOutputs(outputs: ContribuicaoExtraOutputs) {
        contribuicaoExtraOutputs = outputs
    }

    fun output(): ContribuicaoExtraOutputs? {
        return contribuicaoExtraOutputs
    }
}
