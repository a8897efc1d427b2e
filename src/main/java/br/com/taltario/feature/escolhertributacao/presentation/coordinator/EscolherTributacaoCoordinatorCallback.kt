/*
 * Holds a single process-wide result handler that links the launched activity back to its
 * coordinator; setting a new one replaces any earlier handler.
 */
package br.com.taltario.feature.escolhertributacao.presentation.coordinator

import br.com.taltario.common.models.steps.StepStorage

object EscolherTributacaoCoordinatorCallback {

    private var resultCallback: ((Int, StepStorage.StepChooseTaxTable?) -> Unit)? = null

    fun setActivityResultCallback(callback: (Int, StepStorage.StepChooseTaxTable?) -> Unit) {
        resultCallback = callback
    }

    fun onActivityResult(resultCode: Int, data: StepStorage.StepChooseTaxTable?) {
        // Does nothing when no handler is set or after clear.
        resultCallback?.invoke(resultCode, data)
    }

    fun clear() {
        resultCallback = null
    }
}
