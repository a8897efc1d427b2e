/*
 * Opens the payment-option screen and relays its result. start installs a one-shot listener in the
 * shared callback object, logs the opening event, then launches the activity. When a result
 * arrives, the listener clears itself, logs the closing event and forwards the result code and
 * type to the optional caller callback.
 */
package br.com.taltario.feature.formapagamento.presentation.coordinator

import android.content.Context

import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.feature.formapagamento.presentation.analytics.EscolherFormaPagamentoAnalyticsEvent
import br.com.taltario.feature.formapagamento.presentation.view.PaymentOptionActivity

import com.taltario.coreanalytics.mixpanel.CoreAnalytics

import org.koin.java.KoinJavaComponent

class EscolherFormaPagamentoCoordinator(
    private val context: Context,
    private val callback: PaymentOptionResultCallback? = null
) {

    /**
     * Koin's inject gives a lazy delegate, so the instance is resolved on first use.
     */
    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    fun start(stepInfo: StepStorage.StepPaymentType?) {
        // The listener is registered before the activity launches, so a result sent back from the
        // screen already finds it in place.
        registerCallback()

        coreAnalytics.register(EscolherFormaPagamentoAnalyticsEvent.showInitial)
        context.startActivity(PaymentOptionActivity.openActivity(context, stepInfo))
    }

    private fun registerCallback() {
        EscolherFormaPagamentoCoordinatorCallback.setActivityResultCallback { resultCode: Int, type: StepStorage.StepPaymentType? ->
            EscolherFormaPagamentoCoordinatorCallback.clear() // callback has 1 shot call
            coreAnalytics.register(EscolherFormaPagamentoAnalyticsEvent.closedFeature)
            callback?.onFinish(resultCode, type)
        }
    }
}
