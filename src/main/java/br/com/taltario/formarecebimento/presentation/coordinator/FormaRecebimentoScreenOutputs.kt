/*
 * Process-wide holder for the last registered outputs. Each registration overwrites the previous
 * one, and output returns null until the first registration.
 */
package br.com.taltario.formarecebimento.presentation.coordinator

object FormaRecebimentoScreenOutputs {
    private var outputs: FormaRecebimentoOutputs? = null

    fun registerScreenOutputs(outputs: FormaRecebimentoOutputs) {
        this.outputs = outputs
    }

    fun output(): FormaRecebimentoOutputs? = outputs
}
