/*
 * Lets a caller of ProfitabilityCoordinator learn that the profitability screen has closed.
 */
package br.com.taltario.rentabilidade.presentation.coordinator

interface ProfitabilityResultCallback {
    fun onFinish()
}
