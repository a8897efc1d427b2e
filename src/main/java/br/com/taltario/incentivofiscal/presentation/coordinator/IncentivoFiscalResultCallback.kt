/*
 * Lets the coordinator's caller learn when the feature closes.
 */
package br.com.taltario.incentivofiscal.presentation.coordinator

interface IncentivoFiscalResultCallback {
    fun onFinish()
}
