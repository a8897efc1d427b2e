package com.br.taltario.feature.investimentos.presentation

/**
 * Holds a single process-wide receiver. Each registration replaces the previous one.
 */
object InvestimentosScreenOutputs {
    private var inicioOutputs: InvestimentosOutputs? = null

    fun registerInvestimentosOutputs(outputs: InvestimentosOutputs) {
        inicioOutputs = outputs
    }

    fun output(): InvestimentosOutputs? = inicioOutputs
}
