/*
 * Holds one process-wide ReciboBeneficioOutputs. Each registration replaces the previous one, and
 * output returns null before any registration.
 */
package br.com.taltario.feature.quantarecibobeneficio.presentation.coordinator

object ReciboBeneficioScreenOutputs {

    private var outputs: ReciboBeneficioOutputs? = null

    fun registerOutputs(outputs: ReciboBeneficioOutputs) {
        this.outputs = outputs
    }

    fun output(): ReciboBeneficioOutputs? {
        return outputs
    }

}
