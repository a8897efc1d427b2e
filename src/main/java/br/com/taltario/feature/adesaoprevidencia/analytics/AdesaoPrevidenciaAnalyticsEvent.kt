/*
 * Builds the pension adhesion feature's analytics events, all in the group
 * "QuantaAdesaoPrevidencia".
 */
package br.com.taltario.feature.adesaoprevidencia.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class AdesaoPrevidenciaAnalyticsEvent {

    companion object {

        private const val GROUP_NAME = "QuantaAdesaoPrevidencia"

        /**
         * A getter, so each read builds a new event.
         */
        val showInitial: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "analytics-5",
                group = GROUP_NAME,
                name = "Analytics - Iniciou feature"
            )

        val closedFeature: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "analytics-6",
                group = GROUP_NAME,
                name = "Analytics - Fechou feature"
            )

        /**
         * The proposal id travels as the custom property "Id Proposta".
         */
        fun socialSecurityAdhesionSuccess(idProposal: String): AppAnalyticsEvent =
            AppAnalyticsEvent(
                id = "ade-pre-1",
                group = GROUP_NAME,
                name = "Adesão Previdência - Proposta enviada",
                customProperties = mapOf("Id Proposta" to idProposal)
            )
    }
}
