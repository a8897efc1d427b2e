/*
 * Process-wide holder for one result callback: setting replaces the previous callback, invoking
 * does nothing when none is set.
 */
package br.com.quararo.familiarprotection.presentation.view.coordinator

object ProtecaoFamiliarCoordinatorCallback {

    private var resultCallback: (() -> Unit)? = null

    fun setActivityResultCallback(callback: (() -> Unit)? = null) {
        resultCallback = callback
    }

    fun onProtecaoFamiliarResult() {
        resultCallback?.invoke()
    }

    fun getActivityResultCallback(): (() -> Unit)? = resultCallback


    fun clear() {
        resultCallback = null
    }

}
