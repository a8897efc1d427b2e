/*
 * Defines this feature's analytics events, all under one group name. Each property has a getter
 * and no backing field, so every read builds a new AppAnalyticsEvent instead of sharing one
 * instance. ProfitabilityCoordinator logs showInitial and closedFeature.
 */
package br.com.taltario.rentabilidade.presentation.mixpanel

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class RentabilidadeAnalyticsEvent {

    companion object {

        private const val GROUP_NAME = "ExemploRentabilidade"

        /**
         * Logged by both start and openFromDeepLink.
         */
        val showInitial
            get() = AppAnalyticsEvent(
                id = "analytics-5",
                group = GROUP_NAME,
                name = "Analytics - Iniciou feature"
            )

        /**
         * Logged once, from the closure that start stores.
         */
        val closedFeature
            get() = AppAnalyticsEvent(
                id = "analytics-6",
                group = GROUP_NAME,
                name = "Analytics - Fechou feature"
            )

        val registerDownloadLamina
            get() = AppAnalyticsEvent(
                id = "231",
                group = GROUP_NAME,
                name = "Investimentos - Baixar lâmina de investimentos"
            )

        val registerDownloadReport
            get() = AppAnalyticsEvent(
                id = "232",
                group = GROUP_NAME,
                name = "Investimentos - Baixar relatório trimestral"
            )

    }
}
