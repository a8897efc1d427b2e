/*
 * Launches the code validation screen and relays its callbacks to the optional delegate; with no
 * delegate, they are dropped.
 */
package br.com.quararo.seguranca.ui.view

import android.content.Context
import br.com.taltario.common.utils.NavigationUtils

class SegurancaCoordinator(
    private val context: Context,
    private val delegate: SegurancaDelegate? = null
): SegurancaOutputs {

    fun start() {
        // Must come before the launch, because the screen takes the registered outputs only once.
        SegurancaScreenOutputs.registerOutputs(this)
        val intent = NavigationUtils.applyClear(CodeValidationActivity.start(context))
        context.startActivity(intent)
    }

    override fun selectedChat() {
        delegate?.selectedChat()
    }

    override fun onFinish(codeVerification: String?, codePhoneOrEmail: Int?, tokenId: String?) {
        delegate?.onFinishCodeValidation(
            codeVerification, codePhoneOrEmail, tokenId,
        )
    }
}
