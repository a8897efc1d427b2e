/*
 * Defines the analytics events for the personal data feature, all in the QuantaDadosPessoais
 * group. Each getter builds a new AppAnalyticsEvent on every read, pairing an event id with a
 * readable name.
 */
package br.com.taltario.feature.quantadadospessoais.presentation.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class DadosPessoaisAnalyticsEvent {

    companion object {

        private const val GROUP_NAME = "QuantaDadosPessoais"

        val accessFeature: AppAnalyticsEvent
            get() = AppAnalyticsEvent("dad-pes-1", GROUP_NAME, name = "Feature - Dados Pessoais")

        /**
         * The coordinator registers this when the flow starts and closedFeature when the result
         * comes back.
         */
        val showInitial: AppAnalyticsEvent
            get() = AppAnalyticsEvent("analytics-5", GROUP_NAME, name = "Analytics - Iniciou feature")

        val closedFeature: AppAnalyticsEvent
            get() = AppAnalyticsEvent("analytics-6", GROUP_NAME, name = "Analytics - Fechou feature")
    }
}
