package br.com.taltario.feature.configuracoes.presentation.coordinator

/**
 * Receives the chat choice and the finish signal forwarded by ConfigurationsCoordinator.
 */
interface ConfigurationsDelegate {
    fun selectedChat(isToGoChat: Boolean)
    fun onFinish()
}
