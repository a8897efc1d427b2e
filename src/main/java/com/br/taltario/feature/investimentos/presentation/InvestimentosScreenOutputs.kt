/*
 * Process-wide holder for a single InvestimentosOutputs. Each registration replaces the previous
 * one, and output() returns null until something registers.
 */
package com.br.taltario.feature.investimentos.presentation

object InvestimentosScreenOutputs {
    private var investimentosOutputs: InvestimentosOutputs? = null

    fun registerInvestimentosOutputs(outputs: InvestimentosOutputs) {
        investimentosOutputs = outputs
    }

    fun output(): InvestimentosOutputs? = investimentosOutputs
}
