package br.com.taltario.feature.escolherperfil.presentation.coordinator

import br.com.taltario.common.models.steps.StepStorage

/**
 * Holds a single result hook in a process-wide singleton; onActivityResult does nothing unless a
 * hook is set.
 */
object EscolherPerfilCoordinatorCallback {
    private var resultCallback: ((resultCode: Int, data: StepStorage.StepProfileInvestment?) -> Unit)? =
        null

    fun setActivityResultCallback(callback: ((Int, StepStorage.StepProfileInvestment?) -> Unit)?) {
        resultCallback = callback
    }

    fun onActivityResult(resultCode: Int, data: StepStorage.StepProfileInvestment?) {
        resultCallback?.invoke(resultCode, data)
    }

    fun clear() {
        resultCallback = null
    }
}
