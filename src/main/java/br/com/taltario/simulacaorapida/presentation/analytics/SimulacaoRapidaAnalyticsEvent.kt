/*
 * Builds the two analytics events the coordinator registers, one when the feature opens and one
 * when it closes. Both use the same group and have distinct ids.
 */
package br.com.taltario.simulacaorapida.presentation.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class SimulacaoRapidaAnalyticsEvent {
    companion object {
        fun getShowInitial(): AppAnalyticsEvent = AppAnalyticsEvent(
            id = "analytics-5",
            group = "QuantaSimulacaoRapida",
            name = "Analytics - Iniciou feature"
        )

        fun getClosedFeature(): AppAnalyticsEvent = AppAnalyticsEvent(
            id = "analytics-6",
            group = "QuantaSimulacaoRapida",
            name = "Analytics - Fechou feature"
        )
    }
}
