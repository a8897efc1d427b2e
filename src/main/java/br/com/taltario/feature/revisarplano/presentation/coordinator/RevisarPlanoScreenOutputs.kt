/*
 * Process-wide holder for one outputs target; output() returns null until something registers.
 */
package br.com.taltario.feature.revisarplano.presentation.coordinator

object RevisarPlanoScreenOutputs {

    private var outputs: RevisarPlanoOutputs? = null

    fun registerRevisarPlanoScreenOutputs(outputs: RevisarPlanoOutputs) {
        this.outputs = outputs
    }

    fun output(): RevisarPlanoOutputs? {
        return this.outputs
    }

}
