/*
 * Lets whoever creates FormaPagamentoCoordinator learn that the feature has closed.
 */
package br.com.taltario.formapagamento.ui.coordinator

interface FormaPagamentoResultDelegate {
    fun onFinish()
}
