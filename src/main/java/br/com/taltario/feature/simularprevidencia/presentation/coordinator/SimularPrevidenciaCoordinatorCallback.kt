/*
 * Holds a single process-wide result handler: setting replaces any earlier one, and
 * onActivityResult does nothing while none is set or after clear.
 */
package br.com.taltario.feature.simularprevidencia.presentation.coordinator

import br.com.taltario.common.models.steps.StepStorage.StepSimulateRetirement

object SimularPrevidenciaCoordinatorCallback {

    /**
     * Shared state, so only one flow can listen at a time.
     */
    private var resultCallback: ((Int, StepSimulateRetirement?) -> Unit)? = null

    fun setActivityResultCallback(
        callback: ((Int, StepSimulateRetirement?) -> Unit)?
    ) {
        resultCallback = callback
    }

    fun onActivityResult(resultCode: Int, data: StepSimulateRetirement?) {

        resultCallback?.invoke(resultCode, data)

    }

    fun clear() {
        resultCallback = null
    }

}
