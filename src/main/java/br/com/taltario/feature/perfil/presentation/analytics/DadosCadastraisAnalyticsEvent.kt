package br.com.taltario.feature.perfil.presentation.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class DadosCadastraisAnalyticsEvent {

    companion object {
        private const val GROUP_NAME = "QuantaDadosCadastrais"

        /**
         * Each property is a getter, so every read builds a new event instead of sharing one
         * instance.
         */
        val registrationMyDataMenuAccessEvent
            get() = AppAnalyticsEvent(
                eventId = "5",
                eventCategory = GROUP_NAME,
                eventLabel = "Meus dados - Acesso ao menu"
            )

        val registrationFATCAAndCRSGoToPortalEvent
            get() = AppAnalyticsEvent(
                eventId = "176",
                eventCategory = GROUP_NAME,
                eventLabel = "FATCA e CRS - Ir para portal"
            )

        val registrationFATCAAndCRSGoBackEvent
            get() = AppAnalyticsEvent(
                eventId = "177",
                eventCategory = GROUP_NAME,
                eventLabel = "FATCA e CRS - Voltar"
            )

        val registrationFATCAAndCRSAccessMenuEvent
            get() = AppAnalyticsEvent(
                eventId = "175",
                eventCategory = GROUP_NAME,
                eventLabel = "FATCA e CRS - Acesso ao menu"
            )

        val registrationPaymentMethodClickMenuEvent
            get() = AppAnalyticsEvent(
                eventId = "238",
                eventCategory = GROUP_NAME,
                eventLabel = "Forma de Pagamento - Clique no menu"
            )

        /**
         * These two ids use an analytics- prefix, unlike the plain numeric ids above. Every event
         * here shares GROUP_NAME as its category.
         */
        val showInitial: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                eventId = "analytics-5",
                eventCategory = GROUP_NAME,
                eventLabel = "Analytics - Iniciou feature"
            )

        val closedFeature: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                eventId = "analytics-6",
                eventCategory = GROUP_NAME,
                eventLabel = "Analytics - Fechou feature"
            )
    }
}
