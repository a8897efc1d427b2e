/*
 * Contract for handling the screen's retry and exit choices.
 */
package br.com.taltario.feature.quanta.unavailableservice

interface ServicoIndisponivelDelegate {
    fun onTryAgain()
    fun onExit()
}
