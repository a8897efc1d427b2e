/*
 * Suspends the caller while the service-unavailable screen is shown. The coroutine resumes when
 * the user taps try again, and is cancelled, followed by logout, when the user exits.
 */
package br.com.taltario.feature.quanta.app

import br.com.taltario.common.models.throwable.ThrowableResponse
import br.com.taltario.common.report.ReportServices
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun QuantaAppNavigator.openServicoIndisponivelScreen(errorData: ThrowableResponse?) {
    suspendCancellableCoroutine<Unit> { continuation ->
        ServicoIndisponivelScreenManager.show(
            context = quantaAppContext,
            errorData = errorData,
            onTryAgain = {
                try {
                    // This lambda runs if the coroutine was cancelled before the resume took
                    // effect, and logs the cause's message.
                    continuation.resume(Unit) {
                        ReportServices.logException(it.message.toString())
                    }
                } catch (e: Exception) {
                    // Resuming an already resumed continuation throws, and that exception is
                    // logged here instead of propagating.
                    ReportServices.logException(e.message.toString())
                }
            },
            onExit = {
                continuation.cancel()
                didLogout()
            })
    }
}
