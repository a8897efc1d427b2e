/*
 * Declares the callback that simulation cards fire when tapped.
 */
package br.com.taltario.feature.inicio.presentation.homeGuest.adapter

interface SimulationsListener {
    fun onClickSimulation()
}
