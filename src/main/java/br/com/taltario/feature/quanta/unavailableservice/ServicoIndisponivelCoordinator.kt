/*
 * Links the unavailable-service screen to a delegate the caller supplies. Building this object
 * registers it with ServicoIndisponivelScreenOutputs, and start launches the activity. The
 * activity's exit and retry events are then passed on to the delegate, or dropped when it is null.
 */
package br.com.taltario.feature.quanta.unavailableservice

import android.content.Context
import br.com.taltario.common.models.throwable.ThrowableResponse
import br.com.taltario.feature.quanta.unavailableservice.outputs.ServicoIndisponivelOutputs
import br.com.taltario.feature.quanta.unavailableservice.outputs.ServicoIndisponivelScreenOutputs

class ServicoIndisponivelCoordinator(
    private val context: Context,
    private val delegate: ServicoIndisponivelDelegate? = null
) : ServicoIndisponivelOutputs {
    init {
        ServicoIndisponivelScreenOutputs.registerOutputs(this)
    }

    fun start(errorData: ThrowableResponse?) {
        context.startActivity(
            ServicoIndisponivelActivity.initScreen(context, errorData)
        )
    }

    override fun onTryAgain() {
        delegate?.onTryAgain()
    }

    override fun onExit() {
        delegate?.onExit()
    }
}
