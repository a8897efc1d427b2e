/*
 * Defines the choose-taxation analytics events, which all share one group name. The coordinator
 * registers showInitial when it starts and closedFeature when a result arrives.
 */
package br.com.taltario.feature.escolhertributacao.presentation.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class EscolherTributacaoAnalyticsEvent {
    companion object {
        private const val GROUP_NAME = "QuantaEscolherTributacao"

        /**
         * Custom getters build a new AppAnalyticsEvent on each access instead of caching one
         * instance.
         */
        val initFeatureChooseTaxes: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "esc-tri-1",
                group = GROUP_NAME,
                name = "Feature - Escolher Tributacao"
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
