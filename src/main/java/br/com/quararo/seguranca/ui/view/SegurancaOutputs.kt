/*
 * Callbacks the screens reach through SegurancaScreenOutputs, implemented by the coordinator.
 */
package br.com.quararo.seguranca.ui.view

interface SegurancaOutputs {
    fun selectedChat()

    fun onFinish(
        codeVerification: String? = "",
        codePhoneOrEmail: Int? = 1,
        tokenId: String? = ""
    )
}
