package br.com.taltario.simulacaorapida.presentation.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

/**
 * Each call builds a new event. Both entry points log getShowInitial, and onFinish logs
 * getClosedFeature.
 */
class SimulacaoRapidaAnalyticsEvent {
    companion object {
        fun getShowInitial(): AppAnalyticsEvent = AppAnalyticsEvent(
            name = "analytics-5",
            category = "QuantaSimulacaoRapida",
            action = "Analytics - Iniciou feature"
        )

        fun getClosedFeature(): AppAnalyticsEvent = AppAnalyticsEvent(
            name = "analytics-6",
            category = "QuantaSimulacaoRapida",
            action = "Analytics - Fechou feature"
        )
    }
}
