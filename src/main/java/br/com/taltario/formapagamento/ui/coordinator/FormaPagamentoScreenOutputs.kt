package br.com.taltario.formapagamento.ui.coordinator

object FormaPagamentoScreenOutputs {
    /**
     * Holds only the latest registration, and is null until a coordinator is created.
     */
    private var inicioOutputs: FormaPagamentoOutputs? = null

    fun registerOutputs(outputs: FormaPagamentoOutputs) {
        inicioOutputs = outputs
    }

    fun output(): FormaPagamentoOutputs? {
        return inicioOutputs
    }
}
