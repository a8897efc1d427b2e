/*
 * Defines the start and close analytics events for the investor-profile simulation flow, under one
 * shared group name so both report together.
 */
package br.com.taltario.feature.simularperfil.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class SimularPerfilInvestidorAnalyticsEvent {

    companion object {
        private const val GROUP_NAME = "QuantaSimularPerfilInvestidor"

        /**
         * Each read builds a new event object, so callers never share one instance.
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
