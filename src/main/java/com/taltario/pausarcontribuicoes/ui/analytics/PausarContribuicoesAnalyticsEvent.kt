package com.taltario.pausarcontribuicoes.ui.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class PausarContribuicoesAnalyticsEvent {
    companion object {
        private const val GROUP_NAME = "QuantaPausarContribuicoes"

        /**
         * The reason is sent unchanged as the "Motivo" property, so an empty reason is still
         * recorded.
         */
        fun registerSuspendPlan(reason: String) = AppAnalyticsEvent(
            id = "82",
            category = GROUP_NAME,
            action = "Motivo para Pausar Contribuições",
            propertiesString = mapOf("Motivo" to reason)
        )

        /**
         * Declared with a getter, so each read builds a new AppAnalyticsEvent instead of sharing
         * one.
         */
        val registerActivePlan
            get() = AppAnalyticsEvent(
                id = "13",
                category = GROUP_NAME,
                action = "Ativar o plano"
            )

        val showInitial
            get() = AppAnalyticsEvent(
                id = "analytics-5",
                category = GROUP_NAME,
                action = "Analytics - Iniciou feature"
            )

        val closedFeature
            get() = AppAnalyticsEvent(
                id = "analytics-6",
                category = GROUP_NAME,
                action = "Analytics - Fechou feature"
            )
    }
}
