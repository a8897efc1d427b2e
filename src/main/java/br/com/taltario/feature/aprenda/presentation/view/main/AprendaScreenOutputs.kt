/*
 * Holds a single AprendaOutputs for the whole process; each registration replaces the previous
 * one, and output() returns null until one is registered.
 */
package br.com.taltario.feature.aprenda.presentation.view.main

object AprendaScreenOutputs{

    private var aprendaOutputs: AprendaOutputs? = null
    fun registerAprendaOutputs(outputs: AprendaOutputs) {
        aprendaOutputs = outputs
    }

    fun output(): AprendaOutputs? {
        return aprendaOutputs
    }
}
