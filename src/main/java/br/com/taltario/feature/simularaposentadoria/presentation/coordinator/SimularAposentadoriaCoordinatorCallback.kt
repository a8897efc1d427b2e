/*
 * Holds one process-wide finish hook. Setting a hook replaces any earlier one, and
 * onActivityResult does nothing when no hook is set.
 */
package br.com.taltario.feature.simularaposentadoria.presentation.coordinator

object SimularAposentadoriaCoordinatorCallback {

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
