/*
 * Two callbacks through which a host receives the exit and try-again actions.
 */
package br.com.taltario.feature.quanta.unavailableservice.outputs

interface ServicoIndisponivelOutputs {
    fun onExit()

    fun onTryAgain()
}
