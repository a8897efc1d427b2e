package br.com.quararo.seguranca.ui.view

// Holds the outputs registered by the coordinator so the screens can reach them.
object SegurancaScreenOutputs {
    /**
     * Single slot: each registration replaces the previous one, and it stays null until the first.
     * The code screen takes it once, so a code screen opened later for a result calls no earlier flow back.
     */
    private var segurancaOutputs: SegurancaOutputs? = null

    fun registerOutputs(outputs: SegurancaOutputs) {
        segurancaOutputs = outputs
    }

    fun output() = segurancaOutputs.also { segurancaOutputs = null }
}
