/*
 * Holds a single process-wide result handler: setting replaces it, onActivityResult runs it if
 * present, and clear removes it.
 */
package com.taltario.pausarcontribuicoes.ui.coordinator

object PausarContribuicoesCoordinatorCallback {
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
