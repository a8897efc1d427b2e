package br.com.taltario.rentabilidade.presentation.mixpanel

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class RentabilidadeAnalyticsEvent {

    companion object {

        private const val GROUP_NAME = "ExemploRentabilidade"

        /**
         * Each getter builds a new AppAnalyticsEvent on every access, and all four share
         * GROUP_NAME. showInitial is logged by both coordinator entry points, closedFeature only
         * through the callback set in start().
         */
        val showInitial
            get() = AppAnalyticsEvent(
                key = "analytics-5",
                groupName = GROUP_NAME,
                event = "Analytics - Iniciou feature"
            )

        val closedFeature
            get() = AppAnalyticsEvent(
                key = "analytics-6",
                groupName = GROUP_NAME,
                event = "Analytics - Fechou feature"
            )

        val registerDownloadLamina
            get() = AppAnalyticsEvent(
                key = "231",
                groupName = GROUP_NAME,
                event = "Investimentos - Baixar lâmina de investimentos"
            )

        val registerDownloadReport
            get() = AppAnalyticsEvent(
                key = "232",
                groupName = GROUP_NAME,
                event = "Investimentos - Baixar relatório trimestral"
            )

    }
}
