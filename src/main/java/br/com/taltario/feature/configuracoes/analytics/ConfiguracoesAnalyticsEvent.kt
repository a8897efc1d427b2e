/*
 * Provides the two analytics events for the configuration feature, one for its start and one for
 * its close, both tagged with one shared group name.
 */
package br.com.taltario.feature.configuracoes.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class ConfiguracoesAnalyticsEvent {
    companion object {
        private const val GROUP_NAME = "QuantaConfiguracoes"

        /**
         * The custom getter builds a new event object on every read instead of keeping a stored
         * one.
         */
        val showInitial: AppAnalyticsEvent
            get() {
                return AppAnalyticsEvent(
                    id = "analytics-5",
                    group = GROUP_NAME,
                    name = "Analytics - Iniciou feature"
                )
            }

        val closedFeature: AppAnalyticsEvent
            get() {
                return AppAnalyticsEvent(
                    id = "analytics-6",
                    group = GROUP_NAME,
                    name = "Analytics - Fechou feature"
                )
            }
    }
}
