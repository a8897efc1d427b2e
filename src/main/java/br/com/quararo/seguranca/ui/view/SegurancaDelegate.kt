/*
 * Callbacks a host implements to learn that chat was chosen or that validation finished.
 */
package br.com.quararo.seguranca.ui.view

interface SegurancaDelegate {
    fun selectedChat()

    fun onFinishCodeValidation(
        codeVerification: String? = "",
        codePhoneOrEmail: Int? = 1,
        tokenId: String? = ""
    )
}
