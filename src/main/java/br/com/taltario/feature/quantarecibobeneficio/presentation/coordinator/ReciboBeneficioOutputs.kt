/*
 * Callbacks that the benefit receipt screens send back to their coordinator.
 */
package br.com.taltario.feature.quantarecibobeneficio.presentation.coordinator

import android.content.Intent

interface ReciboBeneficioOutputs {

    fun selectedChat()

    fun onResultActivity(resultCode: Int? = null, result: Intent? = null)

}
