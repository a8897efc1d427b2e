/*
 * Holds one outputs receiver for the whole process. output is null until something registers, and
 * each registration overwrites the last.
 */
package br.com.taltario.feature.perfil.presentation.view.coordinator

object DadosCadastraisScreenOutputs {
    private var outputs: DadosCadastraisOutputs? = null

    fun registerScreenOutputs(outputs: DadosCadastraisOutputs) {
        this.outputs = outputs
    }

    fun output() = this.outputs
}
