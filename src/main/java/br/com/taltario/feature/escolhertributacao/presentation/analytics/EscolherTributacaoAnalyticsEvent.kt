package br.com.taltario.feature.escolhertributacao.presentation.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class EscolherTributacaoAnalyticsEvent {
    companion object {
        private const val GROUP_NAME = "QuantaEscolherTributacao"

        /**
         * Each property has a getter, so every read builds a new AppAnalyticsEvent, all sharing
         * GROUP_NAME as feature.
         */
        val initFeatureChooseTaxes: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                identifier = "esc-tri-1",
                feature = GROUP_NAME,
                description = "Feature - Escolher Tributacao"
            )

        /**
         * The coordinator registers this when the screen opens, and closedFeature when a result
         * arrives.
         */
        val showInitial: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                identifier = "analytics-5",
                feature = GROUP_NAME,
                description = "Analytics - Iniciou feature"
            )

        val closedFeature: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                identifier = "analytics-6",
                feature = GROUP_NAME,
                description = "Analytics - Fechou feature"
            )
    }
}
