package br.com.taltario.feature.configuracoes.presentation.coordinator

/**
 * These are the callbacks the configurations screen raises, and chat selection defaults to false.
 */
interface ConfigurationsOutputs {
    fun selectedChat(isToGoChat: Boolean = false)
    fun onFinish()
}
