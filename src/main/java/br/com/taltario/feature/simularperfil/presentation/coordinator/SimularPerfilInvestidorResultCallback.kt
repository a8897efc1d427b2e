/*
 * Called with the result code and an optional boolean outcome when the flow closes.
 */
package br.com.taltario.feature.simularperfil.presentation.coordinator

interface SimularPerfilInvestidorResultCallback {

    fun onFinish(resultCode: Int, result: Boolean?)

}
