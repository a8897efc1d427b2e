/*
 * Holds one process-wide InicioOutputs. Each registration replaces the previous one, and output()
 * returns null until the first registration.
 */
package br.com.taltario.feature.inicio.presentation.homev3

object InicioScreenOutputs {
    private var inicioOutputs: InicioOutputs? = null

    fun registerInicioOutputs(outputs: InicioOutputs) {
        this.inicioOutputs = outputs
    }

    fun output(): InicioOutputs? = inicioOutputs
}
