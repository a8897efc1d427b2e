/*
 * Defines the payment-option feature's analytics events, all tagged with one shared group name.
 * The coordinator registers showInitial when it opens the screen and closedFeature when the result
 * comes back.
 */
package br.com.taltario.feature.formapagamento.presentation.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class EscolherFormaPagamentoAnalyticsEvent {
    companion object {
        private const val GROUP_NAME = "QuantaEscolherFormaPagamento"

        /**
         * Each getter builds a new AppAnalyticsEvent on every access rather than reusing one
         * instance.
         */
        val initFeaturePaymentOption: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "esc-for-pag-1",
                group = GROUP_NAME,
                name = "Feature - Escolher Forma de Pagamento"
            )

        val showInitial: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "analytics-5",
                group = GROUP_NAME,
                name = "Analytics - Iniciou feature"
            )

        val closedFeature: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "analytics-6",
                group = GROUP_NAME,
                name = "Analytics - Fechou feature"
            )
    }
}
