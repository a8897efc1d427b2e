/*
 * Callbacks the comparison screens fire on finishing and on contact-button taps.
 */
package br.com.taltario.feature.comparePlans.presentation.view

interface CompararPlanosOutputs {
    fun onFinish()
    fun selectedChat(isToGoChat: Boolean = false)
}
