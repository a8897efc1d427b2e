/*
 * Holds a single process-wide result listener. Setting a new listener replaces the earlier one,
 * and results that arrive while none is set are dropped.
 */
package br.com.taltario.feature.formapagamento.presentation.coordinator

import br.com.taltario.common.models.steps.StepStorage

object EscolherFormaPagamentoCoordinatorCallback {

    private var resultCallback: ((Int, StepStorage.StepPaymentType?) -> Unit)? = null

    fun setActivityResultCallback(callback: ((Int, StepStorage.StepPaymentType?) -> Unit)?) {
        resultCallback = callback
    }

    fun onActivityResult(resultCode: Int, data: StepStorage.StepPaymentType?) {
        resultCallback?.let {
            it(resultCode, data)
        }
    }

    fun clear() {
        resultCallback = null
    }
}
