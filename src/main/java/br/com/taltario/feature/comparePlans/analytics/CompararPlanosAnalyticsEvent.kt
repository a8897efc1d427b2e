package br.com.taltario.feature.comparePlans.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class CompararPlanosAnalyticsEvent {

    companion object {

        private const val GROUP_NAME = "QuantaCompararPlanos"

        /**
         * Each read of these getters builds a new AppAnalyticsEvent; no instance is cached or
         * shared.
         */
        val showInitial: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                eventName = "analytics-5",
                groupName = GROUP_NAME,
                name = "Analytics - Iniciou feature"
            )

        val closedFeature: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                eventName = "analytics-6",
                groupName = GROUP_NAME,
                name = "Analytics - Fechou feature"
            )

        val registrationFeatureComparePlanEvent: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                eventName = "com-pla-1",
                groupName = GROUP_NAME,
                name = "Feature - Comparar Planos"
            )

        /**
         * All five values are sent exactly as given, with no formatting or validation.
         */
        fun registrationComparePlanSuccessEvent(
            planName: String,
            modality: String,
            balance: String,
            contactPeriod: String,
            contactWay: String
        ): AppAnalyticsEvent {
            // These keys are the property labels attached to the event. Renaming one changes what
            // the analytics side receives.
            val value = mapOf(
                "Nome do Plano (Outra Instituição)" to planName,
                "Modalidade do Plano" to modality,
                "Saldo Aproximado" to balance,
                "Período de Contato" to contactPeriod,
                "Forma de Contato" to contactWay
            )
            return AppAnalyticsEvent(
                eventName = "com-pla-2",
                groupName = GROUP_NAME,
                name = "Comparar Planos - Sucesso",
                value = value
            )
        }
    }

}
