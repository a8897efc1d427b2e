/*
 * Holds one process-wide SaldoExtratoOutputs. Each registration replaces the previous one, and
 * output returns null until something registers.
 */
package br.com.taltario.feature.quantasaldoextrato.presentation.coordinator

object SaldoExtratoScreenOutputs {

    private var saldoExtratoOutputs: SaldoExtratoOutputs? = null

    fun registerOutputs(outputs: SaldoExtratoOutputs) {
        saldoExtratoOutputs = outputs
    }

    fun output(): SaldoExtratoOutputs? = saldoExtratoOutputs
}
