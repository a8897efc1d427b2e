/*
 * Builds the analytics events for the plan review feature, all sharing one group: a feature
 * registration event, the initial event the coordinator logs when the flow opens, and the closed
 * event it logs on a chat request. Each getter creates a new event object on every access.
 */
package br.com.taltario.feature.revisarplano.presentation.mixpanel

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class RevisarPlanoAnalyticsEvent {

    companion object {
        val registerFeature: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "rev-pla-1",
                group = "QuantaRevisarPlano",
                name = "Revisar Plano",
            )

        val showInitial: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "analytics-5",
                group = "QuantaRevisarPlano",
                name = "Analytics - Iniciou feature",
                customProperties = emptyMap(),
            )

        val closedFeature: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "analytics-6",
                group = "QuantaRevisarPlano",
                name = "Analytics - Fechou feature",
                customProperties = emptyMap(),
            )

    }

}
