/*
 * Holds a single process-wide result handler so the activity can pass its result to whoever
 * registered. A new registration replaces the previous one, and results that arrive with no
 * handler set are ignored.
 */
package br.com.taltario.escolhervinculo.presentation.coordinator

import br.com.taltario.common.models.steps.StepStorage

object EscolherVinculoCoordinatorCallback {

    private var resultCallback: ((resultCode: Int, data: StepStorage.StepChooseBond?) -> Unit)? = null

    fun setActivityResultCallback(callback: ((Int, StepStorage.StepChooseBond?) -> Unit)?) {
        resultCallback = callback
    }

    fun onActivityResult(resultCode: Int, data: StepStorage.StepChooseBond?) {
        resultCallback?.invoke(resultCode, data)
    }

    fun clear() {
        resultCallback = null
    }
}
