/*
 * Process-wide holder of the current FormaPagamentoOutputs. Each registration overwrites the
 * previous one, and output() returns null until one registers.
 */
package br.com.taltario.formapagamento.ui.coordinator

object FormaPagamentoScreenOutputs {
    private var formaPagamentoOutputs: FormaPagamentoOutputs? = null

    fun registerOutputs(outputs: FormaPagamentoOutputs) {
        formaPagamentoOutputs = outputs
    }

    fun output(): FormaPagamentoOutputs? {
        return formaPagamentoOutputs
    }
}
