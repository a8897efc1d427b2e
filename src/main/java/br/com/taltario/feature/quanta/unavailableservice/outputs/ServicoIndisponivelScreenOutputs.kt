/*
 * Process-wide single slot for ServicoIndisponivelOutputs: each registration replaces the last,
 * and output() stays null until one registers.
 */
package br.com.taltario.feature.quanta.unavailableservice.outputs

object ServicoIndisponivelScreenOutputs {
    private var outputs: ServicoIndisponivelOutputs? = null

    fun registerOutputs(data: ServicoIndisponivelOutputs) {
        outputs = data
    }

    fun output(): ServicoIndisponivelOutputs? {
        return outputs
    }
}
