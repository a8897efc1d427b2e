/*
 * Holds one process-wide result hook. Setting a hook replaces the previous one, onPaymentUpdated
 * runs it if present, and clear drops it.
 */
package br.com.taltario.feature.pagamentos.ui.view.coordinator

object PagamentosCoordinatorCallback {

    private var resultCallback: (() -> Unit)? = null

    fun setActivityResultCallback(callback: (() -> Unit)? = null) {
        resultCallback = callback
    }

    fun onPaymentUpdated() {
        resultCallback?.invoke()
    }

    fun getActivityResultCallback(): (() -> Unit)? {
        return resultCallback
    }

    fun clear() {
        resultCallback = null
    }
}
