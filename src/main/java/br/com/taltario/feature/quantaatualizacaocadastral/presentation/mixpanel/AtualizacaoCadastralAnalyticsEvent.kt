package br.com.taltario.feature.quantaatualizacaocadastral.presentation.mixpanel

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class AtualizacaoCadastralAnalyticsEvent {
    companion object {

        /**
         * Each getter builds a new event on every access.
         */
        val registrationUpdateEvent
            get() = AppAnalyticsEvent(
                id = "62",
                origin = "QuantaAtualizacaoCadastral",
                destiny = "Atualização cadastral realizada com sucesso"
            )

        /**
         * Registered by the coordinator each time the flow is started or opened from a deep link.
         */
        val showInitial
            get() = AppAnalyticsEvent(
                id = "analytics-5",
                origin = "QuantaAtualizacaoCadastral",
                destiny = "Analytics - Iniciou feature",
                propertiesName = mapOf()
            )

        /**
         * Registered from NewUpdateRegisterActivity.onDestroy.
         */
        val closedFeature
            get() = AppAnalyticsEvent(
                id = "analytics-6",
                origin = "QuantaAtualizacaoCadastral",
                destiny = "Analytics - Fechou feature",
                propertiesName = mapOf()
            )
    }
}
