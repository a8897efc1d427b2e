package br.com.taltario.feature.configuracoes.presentation.coordinator

/**
 * Keeps one global outputs reference; registering replaces it, and output returns null until the
 * first registration.
 */
object ConfigurationsScreenOutputs {
    private var outputs: ConfigurationsOutputs? = null

    fun registerScreenOutputs(outputs: ConfigurationsOutputs) {
        this.outputs = outputs
    }

    fun output(): ConfigurationsOutputs? {
        return outputs
    }
}
