/*
 * Lists the analytics events for the registration data profile area, all under one group name.
 * Each property is a getter, so every read builds a new AppAnalyticsEvent rather than sharing one
 * instance. Callers such as the coordinator pass these events straight to register.
 */
package br.com.taltario.feature.perfil.presentation.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class DadosCadastraisAnalyticsEvent {

    companion object {
        /**
         * Every event below uses this group, so all of them are reported together.
         */
        private const val GROUP_NAME = "QuantaDadosCadastrais"

        val registrationMyDataMenuAccessEvent
            get() = AppAnalyticsEvent(
                id = "5",
                group = GROUP_NAME,
                name = "Meus dados - Acesso ao menu"
            )

        val registrationFATCAAndCRSGoToPortalEvent
            get() = AppAnalyticsEvent(
                id = "176",
                group = GROUP_NAME,
                name = "FATCA e CRS - Ir para portal"
            )

        val registrationFATCAAndCRSGoBackEvent
            get() = AppAnalyticsEvent(
                id = "177",
                group = GROUP_NAME,
                name = "FATCA e CRS - Voltar"
            )

        val registrationFATCAAndCRSAccessMenuEvent
            get() = AppAnalyticsEvent(
                id = "175",
                group = GROUP_NAME,
                name = "FATCA e CRS - Acesso ao menu"
            )

        val registrationPaymentMethodClickMenuEvent
            get() = AppAnalyticsEvent(
                id = "238",
                group = GROUP_NAME,
                name = "Forma de Pagamento - Clique no menu"
            )

        /**
         * These two use analytics-prefixed ids instead of plain numbers and mark the feature's
         * start and close. The coordinator's start registers showInitial.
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
    }
}
