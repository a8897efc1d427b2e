/*
 * Holds one process-wide closure. Setting a new one replaces the old, onActivityResult runs it if
 * present, and clear drops it.
 */
package br.com.taltario.rentabilidade.presentation.coordinator

object ProfitabilityCoordinatorCallback {

    private var resultCallback: (() -> Unit)? = null

    fun setActivityResultCallback(callback: (() -> Unit)? = null) {
        this.resultCallback = callback
    }

    fun onActivityResult() {
        resultCallback?.invoke()
    }

    fun clear() {
        this.resultCallback = null
    }
}
