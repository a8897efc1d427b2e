/*
 * Holds one process-wide closure. Each set replaces the previous one, and onActivityResult does
 * nothing while none is set.
 */
package br.com.taltario.feature.quantaquestionarios.presentation.coordinator

object QuestionariosCoordinatorCallback {

    private var resultCallback: (() -> Unit)? = null

    fun setActivityResultCallback(callback: (() -> Unit)? = null) {
        resultCallback = callback
    }

    fun onActivityResult() {
        resultCallback?.invoke()
    }

    fun clear() {
        resultCallback = null
    }

}
