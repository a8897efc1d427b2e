/*
 * Builds the analytics events for the compare-plans feature, all tagged with one shared group
 * name. The start, close and registration events are fixed. The success event also carries the
 * user's form answers as custom properties.
 */
package br.com.taltario.feature.comparePlans.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class CompararPlanosAnalyticsEvent {

    companion object {

        private const val GROUP_NAME = "QuantaCompararPlanos"

        /**
         * Each of these getters builds a new event object on every read instead of caching one
         * instance.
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

        val registrationFeatureComparePlanEvent: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "com-pla-1",
                group = GROUP_NAME,
                name = "Feature - Comparar Planos"
            )

        fun registrationComparePlanSuccessEvent(
            planName: String,
            modality: String,
            balance: String,
            contactPeriod: String,
            contactWay: String
        ): AppAnalyticsEvent {
            // The keys are the Portuguese property labels that get sent. Values are passed through
            // unchanged, so an empty answer is sent as an empty string.
            val value = mapOf(
                "Nome do Plano (Outra Instituição)" to planName,
                "Modalidade do Plano" to modality,
                "Saldo Aproximado" to balance,
                "Período de Contato" to contactPeriod,
                "Forma de Contato" to contactWay
            )
            return AppAnalyticsEvent(
                id = "com-pla-2",
                group = GROUP_NAME,
                name = "Comparar Planos - Sucesso",
                customProperties = value
            )
        }
    }

}
