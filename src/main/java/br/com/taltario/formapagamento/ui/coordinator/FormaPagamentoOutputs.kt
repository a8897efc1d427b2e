/*
 * Callback through which the payment-method flow reports its result, with both arguments
 * defaulting to null.
 */
package br.com.taltario.formapagamento.ui.coordinator

import android.content.Intent

interface FormaPagamentoOutputs {
    fun onResultActivity(resultCode: Int? = null, result: Intent? = null)
}
