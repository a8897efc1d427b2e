package br.com.taltario.feature.questionarioseguradora.presentation.view.coordinator

object QuestionarioSeguradoraScreenOutputs {

    /**
     * Holds only the latest registrant; null until a coordinator is constructed.
     */
    private var inicioOutputs: QuestionarioSeguradoraOutputs? = null

    fun registerOutputs(outputs: QuestionarioSeguradoraOutputs) {
        this.inicioOutputs = outputs
    }

    fun output(): QuestionarioSeguradoraOutputs? {
        return inicioOutputs
    }
}
