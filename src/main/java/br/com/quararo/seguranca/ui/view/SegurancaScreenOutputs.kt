package br.com.quararo.seguranca.ui.view

// Holds the outputs registered by the coordinator so the screens can reach them.
object SegurancaScreenOutputs {
    /**
     * Single slot: each registration replaces the previous one, and it stays null until the first.
     */
    private var segurancaOutputs: SegurancaOutputs? = null

    fun registerOutputs(outputs: SegurancaOutputs) {
        segurancaOutputs = outputs
    }

    fun output() = segurancaOutputs
}
