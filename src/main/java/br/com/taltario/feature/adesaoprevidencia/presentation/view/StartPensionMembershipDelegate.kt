/*
 * Callbacks that the coordinator forwards chat choice and flow completion to.
 */
package br.com.taltario.feature.adesaoprevidencia.presentation.view

public interface StartPensionMembershipDelegate {
    public fun selectedChat(isToGoChat: Boolean)
    public fun onFinish(updateView: Boolean)
}
