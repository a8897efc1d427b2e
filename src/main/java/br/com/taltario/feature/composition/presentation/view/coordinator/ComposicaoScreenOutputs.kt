/*
 * Holds one ComposicaoOutputs for the whole process; each registration replaces the last, and
 * output() returns null before any registration.
 */
package br.com.taltario.feature.composition.presentation.view.coordinator

object ComposicaoScreenOutputs {

    private var composicaoOutputs: ComposicaoOutputs? = null

    fun registerOutputs(outputs: ComposicaoOutputs) {
        composicaoOutputs = outputs
    }

    fun output() = composicaoOutputs
}
