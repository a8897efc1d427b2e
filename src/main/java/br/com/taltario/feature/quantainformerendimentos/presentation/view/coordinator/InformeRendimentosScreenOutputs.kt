/*
 * Process-wide holder for one InformeRendimentosOutputs: each registration overwrites the last,
 * and output() returns null until something registers.
 */
package br.com.taltario.feature.quantainformerendimentos.presentation.view.coordinator

object InformeRendimentosScreenOutputs {

    private var informeRendimentosOutputs: InformeRendimentosOutputs? = null

    fun registerOutputs(outputs: InformeRendimentosOutputs) {
        informeRendimentosOutputs = outputs
    }

    fun output(): InformeRendimentosOutputs? {
        return informeRendimentosOutputs
    }
}
