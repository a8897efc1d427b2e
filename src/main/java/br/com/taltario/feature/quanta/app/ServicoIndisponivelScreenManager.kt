package br.com.taltario.feature.quanta.app

import android.content.Context
import br.com.taltario.common.models.throwable.ThrowableResponse
import br.com.taltario.feature.quanta.unavailableservice.ServicoIndisponivelCoordinator
import br.com.taltario.feature.quanta.unavailableservice.ServicoIndisponivelDelegate

object ServicoIndisponivelScreenManager {
    /**
     * Allows one screen at a time: a show call while one is visible returns without running either
     * callback.
     */
    private var isShowing = false

    fun show(
        context: Context,
        errorData: ThrowableResponse?,
        onTryAgain: () -> Unit,
        onExit: () -> Unit,
    ) {
        if (isShowing) return

        isShowing = true
        ServicoIndisponivelCoordinator(
            context = context,
            delegate = object : ServicoIndisponivelDelegate {
                override fun onTryAgain() {
                    // Cleared before the callback runs, so the callback can show the screen again.
                    isShowing = false
                    onTryAgain.invoke()
                }

                override fun onExit() {
                    isShowing = false
                    onExit.invoke()
                }
            }
        ).start(errorData)
    }
}
