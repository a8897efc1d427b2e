/*
 * Holds a single process-wide outputs reference; each registration replaces the previous one, and
 * output() returns null until one registers.
 */
package br.com.taltario.feature.questionarioseguradora.presentation.view.coordinator

object QuestionarioSeguradoraScreenOutputs {

    private var questionarioSeguradoraOutputs: QuestionarioSeguradoraOutputs? = null

    fun registerOutputs(outputs: QuestionarioSeguradoraOutputs) {
        this.questionarioSeguradoraOutputs = outputs
    }

    fun output(): QuestionarioSeguradoraOutputs? {
        return questionarioSeguradoraOutputs
    }
}
