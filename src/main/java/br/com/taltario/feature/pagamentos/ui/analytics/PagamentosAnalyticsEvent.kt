/*
 * Exposes a single analytics event through a companion object, grouped under a shared name.
 */
package br.com.taltario.feature.pagamentos.ui.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class PagamentosAnalyticsEvent {
    companion object {
        
        const val GROUP_NAME = "QuantaPagamentos"
        /**
         * A custom getter, so each read constructs a fresh AppAnalyticsEvent instance.
         */
        val registrationCancelPaymentParcelEvent
            get() = AppAnalyticsEvent(
                id = "127",
                group = GROUP_NAME,
                name = "Conversão de parcelas via Pagamentos",
            )
    }
}
