/*
 * Defines the analytics events for the register-update feature, all in one group. Each property is
 * a getter, so every read builds a new AppAnalyticsEvent instead of sharing one instance.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.presentation.mixpanel

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class AtualizacaoCadastralAnalyticsEvent {
    companion object {

        val registrationUpdateEvent
            get() = AppAnalyticsEvent(
                id = "62",
                group = "QuantaAtualizacaoCadastral",
                name = "Atualização cadastral realizada com sucesso"
            )

        /**
         * Both coordinator entry points log this event; closedFeature pairs with it when the
         * activity is destroyed for good.
         */
        val showInitial
            get() = AppAnalyticsEvent(
                id = "analytics-5",
                group = "QuantaAtualizacaoCadastral",
                name = "Analytics - Iniciou feature",
                customProperties = mapOf()
            )

        val closedFeature
            get() = AppAnalyticsEvent(
                id = "analytics-6",
                group = "QuantaAtualizacaoCadastral",
                name = "Analytics - Fechou feature",
                customProperties = mapOf()
            )
    }
}
