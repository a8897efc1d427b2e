/*
 * Notified by ProtecaoFamiliarCoordinator once its stored result callback fires.
 */
package br.com.quararo.familiarprotection.presentation.view.coordinator

interface ProtecaoFamiliarResultCallback {
    fun onProtecaoFamiliarUpdated()
}
