/*
 * Holds a single process-wide reference; each registration replaces the last, and outputs()
 * returns null until something registers.
 */
package br.com.taltario.feature.adesaoprevidencia.presentation.view

public object StartPensionScreenOutputs {

    private var outputs: StartPensionOutputs? = null

    public fun registerScreenOutputs(outputs: StartPensionOutputs) {
        this.outputs = outputs
    }

    public fun outputs(): StartPensionOutputs? {
        return this.outputs
    }
}
