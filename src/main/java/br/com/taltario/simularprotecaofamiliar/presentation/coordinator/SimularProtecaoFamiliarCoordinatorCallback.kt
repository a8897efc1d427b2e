/*
 * Holds a single process-wide result handler: setting one replaces any earlier handler,
 * onActivityResult does nothing while none is set, and clear removes it.
 */
package br.com.taltario.simularprotecaofamiliar.presentation.coordinator

import br.com.taltario.common.models.steps.StepStorage

object SimularProtecaoFamiliarCoordinatorCallback {
    private var resultCallback: ((Int, StepStorage.StepFamiliarProtection) -> Unit)? = null
    fun setActivityResultCallback(callback: (Int, StepStorage.StepFamiliarProtection) -> Unit) {
        resultCallback = callback
    }

    fun onActivityResult(resultCode: Int, data: StepStorage.StepFamiliarProtection) {
        resultCallback?.invoke(resultCode, data)
    }

    fun clear() {
        resultCallback = null
    }
}
