/*
 * Notified by QuestionariosCoordinator when its registered result closure runs.
 */
package br.com.taltario.feature.quantaquestionarios.presentation.coordinator

interface QuestionariosResultCallback {

    fun onFinish()

}
