package br.com.taltario.feature.quanta.app

import android.content.Context
import br.com.taltario.common.models.throwable.ThrowableResponse
import br.com.taltario.feature.quanta.unavailableservice.ServicoIndisponivelCoordinator
import br.com.taltario.feature.quanta.unavailableservice.ServicoIndisponivelDelegate

object ServicoIndisponivelScreenManager {
    /**
     * Allows one screen at a time: a show call while one is visible waits for its answer, and every
     * waiting caller gets it. Guarded by this object, since callers come from IO threads.
     */
    private val waiting = mutableListOf<Pair<() -> Unit, () -> Unit>>()

    fun show(
        context: Context,
        errorData: ThrowableResponse?,
        onTryAgain: () -> Unit,
        onExit: () -> Unit,
    ) {
        synchronized(this) {
            waiting += onTryAgain to onExit
            if (waiting.size > 1) return
        }

        ServicoIndisponivelCoordinator(
            context = context,
            delegate = object : ServicoIndisponivelDelegate {
                override fun onTryAgain() {
                    // Cleared before the callbacks run, so a callback can show the screen again.
                    answered().forEach { it.first.invoke() }
                }

                override fun onExit() {
                    answered().forEach { it.second.invoke() }
                }
            }
        ).start(errorData)
    }

    private fun answered() = synchronized(this) { waiting.toList().also { waiting.clear() } }
}
