/*
 * Lets the code that started the flow learn when it has finished.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.coordinator

interface SimularAposentadoriaResultCallback {
    fun onFinish()
}
