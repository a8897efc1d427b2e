/*
 * Holds the most recently registered outputs in a process-wide object; output() returns null until
 * a registration happens.
 */
package br.com.taltario.contribuicoes.presentation.view

object ContribuicoesScreenOutputs {
    private var contribuicoesOutputs: ContribuicoesOutputs? = null

    fun registerContribuicoesScreenOutputs(outputs: ContribuicoesOutputs) {
        contribuicoesOutputs = outputs
    }

    fun output() = contribuicoesOutputs
}
