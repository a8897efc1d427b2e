/*
 * Listener notified by PagamentosCoordinator when a payment update is reported.
 */
package br.com.taltario.feature.pagamentos.ui.view.coordinator

interface PagamentosResultCallback {
    fun onPaymentUpdated()
}
