/*
 * Builds the analytics events that the plan-suspension flow reports, all under one shared group
 * name. Only the suspend-reason event takes input.
 */
package com.taltario.pausarcontribuicoes.ui.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class PausarContribuicoesAnalyticsEvent {
    companion object {
        private const val GROUP_NAME = "QuantaPausarContribuicoes"

        /**
         * The reason string goes in unchanged as the value under the Motivo key.
         */
        fun registerSuspendPlan(reason: String) = AppAnalyticsEvent(
            id = "82",
            group = GROUP_NAME,
            name = "Motivo para Pausar Contribuições",
            customProperties = mapOf("Motivo" to reason)
        )

        /**
         * A custom getter with no backing field, so each read builds a new event object;
         * showInitial and closedFeature work the same way.
         */
        val registerActivePlan
            get() = AppAnalyticsEvent(
                id = "13",
                group = GROUP_NAME,
                name = "Ativar o plano"
            )

        val showInitial
            get() = AppAnalyticsEvent(
                id = "analytics-5",
                group = GROUP_NAME,
                name = "Analytics - Iniciou feature"
            )

        val closedFeature
            get() = AppAnalyticsEvent(
                id = "analytics-6",
                group = GROUP_NAME,
                name = "Analytics - Fechou feature"
            )
    }
}
