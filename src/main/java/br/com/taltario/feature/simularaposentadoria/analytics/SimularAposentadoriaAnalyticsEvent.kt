/*
 * Provides the retirement simulation feature's two analytics events, feature opened and feature
 * closed, both under one shared group name.
 */
package br.com.taltario.feature.simularaposentadoria.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class SimularAposentadoriaAnalyticsEvent {
    companion object {
        private const val GROUP_NAME = "QuantaSimularAposentadoria"

        /**
         * The custom getter builds a new event object on every read.
         */
        val showInitial: AppAnalyticsEvent
            get() = AppAnalyticsEvent("analytics-5", group = GROUP_NAME, name = "Analytics - Iniciou feature")
        val closedFeature: AppAnalyticsEvent
            get() = AppAnalyticsEvent("analytics-6", group = GROUP_NAME, name = "Analytics - Fechou feature")
    }
}
