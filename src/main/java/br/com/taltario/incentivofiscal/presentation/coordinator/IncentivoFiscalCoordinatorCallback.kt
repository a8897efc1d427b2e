/*
 * Process-wide holder for at most one result callback. Setting a new one replaces the previous
 * one, and onActivityResult does nothing while none is set.
 */
package br.com.taltario.incentivofiscal.presentation.coordinator

object IncentivoFiscalCoordinatorCallback {

    private var resultCallback: (() -> Unit)? = null

    fun setActivityResultCallback(callback: (() -> Unit)? = null) {
        this.resultCallback = callback
    }

    fun onActivityResult() {
        resultCallback?.invoke()
    }

    fun clear() {
        resultCallback = null
    }
}
