/*
 * Receives the income report screen's result code and Intent from the coordinator.
 */
package br.com.taltario.feature.quantainformerendimentos.presentation.view.coordinator

import android.content.Intent

interface InformeRendimentosResultDelegate {
    fun onInformeRendimentosUpdated(resultCode: Int, result: Intent)
}
