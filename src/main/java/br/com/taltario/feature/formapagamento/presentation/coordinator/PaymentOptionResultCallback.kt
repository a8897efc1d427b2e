/*
 * Contract for receiving the payment-option result code and the chosen step payment type, which
 * may be null.
 */
package br.com.taltario.feature.formapagamento.presentation.coordinator

import br.com.taltario.common.models.steps.StepStorage

interface PaymentOptionResultCallback {
    fun onFinish(resultCode: Int, result: StepStorage.StepPaymentType?)
}
