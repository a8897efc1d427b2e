/*
 * Process-wide holder through which screens reach the outputs a coordinator registered last;
 * output() returns null until registerOutputs has run.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.presentation.coordinator

object AtualizacaoCadastralScreenOutputs {
    private var atualizacaoCadastralOutputs: AtualizacaoCadastralOutputs? = null

    fun registerOutputs(outputs: AtualizacaoCadastralOutputs) {
        atualizacaoCadastralOutputs = outputs
    }

    fun output(): AtualizacaoCadastralOutputs? {
        return atualizacaoCadastralOutputs
    }
}
