/*
 * Lets whoever uses the coordinator receive the result code and data Intent.
 */
package br.com.taltario.feature.quantasaldoextrato.presentation.coordinator

import android.content.Intent

interface SaldoExtratoResultDelegate {
    fun onSaldoExtratoUpdated(resultCode: Int, result: Intent)
}
