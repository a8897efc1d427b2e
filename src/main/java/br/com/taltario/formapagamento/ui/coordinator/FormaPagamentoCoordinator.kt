/*
 * Starts the payment-method screen in a cleared task and reports the feature's start and close to
 * analytics. Constructing a coordinator registers it in the FormaPagamentoScreenOutputs singleton,
 * so any caller of output() reaches this instance to signal the end and let the optional delegate
 * finish.
 */
package br.com.taltario.formapagamento.ui.coordinator

import android.content.Context
import android.content.Intent
import br.com.taltario.common.utils.NavigationUtils
import br.com.taltario.formapagamento.ui.analytics.FormaPagamentoAnalyticsEvent
import br.com.taltario.formapagamento.ui.main.PaymentMethodMainActivity
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import org.koin.java.KoinJavaComponent

class FormaPagamentoCoordinator(
    private val context: Context,
    private val delegate: FormaPagamentoResultDelegate? = null
) : FormaPagamentoOutputs {

    private val coreAnalytics: CoreAnalytics by KoinJavaComponent.inject(CoreAnalytics::class.java)

    init {
        // Overwrites any coordinator registered earlier, so only the most recently constructed one
        // receives results.
        FormaPagamentoScreenOutputs.registerOutputs(this)
    }

    fun start() {
        coreAnalytics.register(FormaPagamentoAnalyticsEvent.showInitial)
        context.startActivity(
            NavigationUtils.applyClear(PaymentMethodMainActivity.start(context))
        )
    }

    /**
     * Both arguments are ignored; only the close event and the delegate run.
     */
    override fun onResultActivity(resultCode: Int?, result: Intent?) {
        coreAnalytics.register(FormaPagamentoAnalyticsEvent.closedFeature)
        delegate?.onFinish()
    }
}
