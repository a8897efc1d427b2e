/*
 * Holds at most one process-wide result listener: each set replaces the previous one, and
 * onActivityResult does nothing while the slot is empty.
 */
package br.com.taltario.feature.simularperfil.presentation.coordinator

object SimularPerfilInvestidorCoordinatorCallback {

    private var resultCallback: ((resultCode: Int, result: Boolean?) -> Unit)? = null

    fun setActivityResultCallback(callback: (resultCode: Int, result: Boolean?) -> Unit) {
        resultCallback = callback
    }

    fun onActivityResult(resultCode: Int, data: Boolean?) {
        resultCallback?.invoke(resultCode, data)
    }

    fun clear() {
        resultCallback = null
    }

}
