package br.com.taltario.feature.revisarplano.presentation.mixpanel

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class RevisarPlanoAnalyticsEvent {

    companion object {
        /**
         * Each getter builds a new event instance on every access.
         */
        val registerFeature: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                eventId = "rev-pla-1",
                group = "QuantaRevisarPlano",
                eventName = "Revisar Plano",
            )

        val showInitial: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                eventId = "analytics-5",
                group = "QuantaRevisarPlano",
                eventName = "Analytics - Iniciou feature",
                properties = emptyMap(),
            )

        /**
         * This event is logged when the user leaves through the chat button, not when the activity
         * finishes.
         */
        val closedFeature: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                eventId = "analytics-6",
                group = "QuantaRevisarPlano",
                eventName = "Analytics - Fechou feature",
                properties = emptyMap(),
            )

    }

}
