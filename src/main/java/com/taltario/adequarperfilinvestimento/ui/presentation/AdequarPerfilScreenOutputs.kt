/*
 * Process-wide holder for a single AdequarPerfilOutputs: output() returns null until
 * registerOutputs runs, and each later registration replaces the earlier one.
 */
package com.taltario.adequarperfilinvestimento.ui.presentation

object AdequarPerfilScreenOutputs {

    private var adequarOutputs: AdequarPerfilOutputs? = null

    fun registerOutputs(outputs: AdequarPerfilOutputs) {
        this.adequarOutputs = outputs
    }
    fun output(): AdequarPerfilOutputs? {
        return adequarOutputs
    }
}
