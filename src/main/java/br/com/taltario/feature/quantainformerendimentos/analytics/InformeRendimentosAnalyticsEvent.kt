/*
 * Defines two analytics events for this feature; both share one group string and differ only in
 * their id and name.
 */
package br.com.taltario.feature.quantainformerendimentos.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class InformeRendimentosAnalyticsEvent {
    companion object {
        private const val GROUP_FEATURE = "QuantaInformeRendimentos"
        /**
         * This is a getter rather than a stored value, so each read builds a new
         * AppAnalyticsEvent.
         */
        val showInitial get() = AppAnalyticsEvent(
            "analytics-5",
            group = GROUP_FEATURE,
            name = "Analytics - Iniciou feature"
        )

        val closedFeature get() = AppAnalyticsEvent(
            "analytics-6",
            group = GROUP_FEATURE,
            name = "Analytics - Fechou feature"
        )
    }
}
