/*
 * Holds one process-wide CompararPlanosOutputs listener; registering again replaces it, and
 * output() yields null until registered.
 */
package br.com.taltario.feature.comparePlans.presentation.view

object CompararPlanosScreenOutputs {

    private var outputs: CompararPlanosOutputs? = null

    fun registerScreenOutputs(outputs: CompararPlanosOutputs) {
        CompararPlanosScreenOutputs.outputs = outputs
    }

    fun output(): CompararPlanosOutputs? = outputs
}
