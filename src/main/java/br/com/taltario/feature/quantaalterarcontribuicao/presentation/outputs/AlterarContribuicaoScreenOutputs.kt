/*
 * Process-wide holder for a single AlterarContribuicaoOutputs. Each registration replaces the
 * previous one, and output() returns null until something registers.
 */
package br.com.taltario.feature.quantaalterarcontribuicao.presentation.outputs

object AlterarContribuicaoScreenOutputs {
    private var alterarContribuicaoOutputs: AlterarContribuicaoOutputs? = null

    fun registerOutputs(outputs: AlterarContribuicaoOutputs) {
        alterarContribuicaoOutputs = outputs
    }

    fun output() = alterarContribuicaoOutputs
}
