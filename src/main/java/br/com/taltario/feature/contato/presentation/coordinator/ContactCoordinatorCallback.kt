/*
 * Holds a single shared close handler. Setting a new one replaces the old one, and
 * onActivityResult does nothing while none is set.
 */
package br.com.taltario.feature.contato.presentation.coordinator

object ContactCoordinatorCallback {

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
