/*
 * Holds one outputs receiver globally; each registration replaces the last, null before any.
 */
package com.taltario.criarcontav2.ui.coordinator

object CriarContaV2ScreenOutputs {
    private var outputs: CriarContaV2Outputs? = null

    fun registerScreenOutputs(outputs: CriarContaV2Outputs) {
        this.outputs = outputs
    }

    fun output(): CriarContaV2Outputs? = outputs
}
