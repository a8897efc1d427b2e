/*
 * Holds one process-wide outputs reference that each registration overwrites, and output returns
 * null until one is registered.
 */
package br.com.taltario.simulacaorapida.presentation.coordinator

object FastSimulatorScreenOutputs {
    private var outputs: FastSimulatorOutputs? = null

    fun registerScreenOutputs(outputs: FastSimulatorOutputs) {
        this.outputs = outputs
    }

    fun output(): FastSimulatorOutputs? = outputs
}
