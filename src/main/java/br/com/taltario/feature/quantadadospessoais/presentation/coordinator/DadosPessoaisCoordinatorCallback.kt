package br.com.taltario.feature.quantadadospessoais.presentation.coordinator

import br.com.taltario.common.models.steps.StepStorage

/**
 * Holds at most one result handler in process-wide state, so the personal data activity can report
 * its result to whoever started it. Setting a handler replaces the previous one, and
 * onActivityResult does nothing while none is set or after clear.
 */
object DadosPessoaisCoordinatorCallback {
    private var resultCallback: ((
            resultCode: Int,
            data: StepStorage.StepPersonalInfo?) -> Unit)? = null

    fun setActivityResultCallback(callback: ((
            resultCode: Int,
            data: StepStorage.StepPersonalInfo?) -> Unit)?) {
        resultCallback = callback
    }

    fun onActivityResult(
        resultCode: Int,
        data: StepStorage.StepPersonalInfo?) {
        resultCallback?.invoke(resultCode, data)
    }

    fun clear() {
        resultCallback = null
    }
}
