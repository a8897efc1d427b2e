/*
 * Callbacks a pension screen reports through: opening the chat, or finishing.
 */
package br.com.taltario.feature.adesaoprevidencia.presentation.view

public interface StartPensionOutputs {
    public fun selectedChat(isToGoChat: Boolean = false)
    public fun onFinish(updateView: Boolean = false)
}
