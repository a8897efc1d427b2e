/*
 * Callback that receives an activity's result code and data Intent.
 */
package br.com.taltario.feature.quantasaldoextrato.presentation.coordinator

import android.content.Intent

interface SaldoExtratoOutputs {
    fun onResultActivity(resultCode: Int, result: Intent)
}
