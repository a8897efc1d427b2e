/*
 * Lets a screen report a chat selection; CompositionCoordinator implements it.
 */
package br.com.taltario.feature.composition.presentation.view.coordinator

interface ComposicaoOutputs {
    fun selectedChat()
}
