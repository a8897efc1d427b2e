/*
 * Lets the coordinator's caller receive the quiz's result code and Intent.
 */
package br.com.taltario.feature.questionarioseguradora.presentation.view.coordinator

import android.content.Intent

interface QuestionarioSeguradoraResultDelegate {
    fun onQuestionarioSeguradoraUpdated(resultCode: Int, result: Intent)
}
