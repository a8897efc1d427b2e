/*
 * Lets a caller hear from the coordinator when its stored lambda fires.
 */
package br.com.taltario.feature.simularresgate.ui.view.coordinator

interface SimularResgateResultCallback {
    fun onRescueSimulate()
}
