/*
 * Callback the quiz screens use to return a result code and Intent.
 */
package br.com.taltario.feature.questionarioseguradora.presentation.view.coordinator

import android.content.Intent

interface QuestionarioSeguradoraOutputs {
    fun onResultActivity(resultCode: Int, result: Intent)
}
