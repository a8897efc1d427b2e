/*
 * Holds at most one process-wide callback; setting a new one replaces the old, and
 * onRescueSimulateUpdated invokes it only while it is non-null.
 */
package br.com.taltario.feature.simularresgate.ui.view.coordinator

object SimularResgateCoordinatorCallback {
    private var resultCallback: (() -> Unit)? = null
    val activityResultCallback: (() -> Unit)?
        get() = resultCallback

    fun setActivityResultCallback(callback: (() -> Unit)? = null) {
        resultCallback = callback
    }

    fun onRescueSimulateUpdated() {
        resultCallback?.invoke()
    }

    fun clear() {
        resultCallback = null
    }
}
