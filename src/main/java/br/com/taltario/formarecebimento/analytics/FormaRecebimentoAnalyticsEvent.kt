/*
 * Builds the analytics events for this feature, each tagged with GROUP_NAME so they are reported
 * under one group. Callers reach them through the companion object without an instance. The
 * properties are getters, so every read creates a fresh AppAnalyticsEvent.
 */
package br.com.taltario.formarecebimento.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class FormaRecebimentoAnalyticsEvent {

    companion object {
        const val GROUP_NAME = "QuantaFormaRecebimento"

        val registerPaymentWayOpen: AppAnalyticsEvent get() {
            return AppAnalyticsEvent(
                id = "916",
                group = GROUP_NAME,
                name = "Feature - Forma de Recebimento"
            )
        }

        /**
         * The only event here with custom properties: newForm is sent unchanged under the key
         * "Nova forma".
         */
        fun registerPaymentWayUpdate(newForm: String): AppAnalyticsEvent {
            return AppAnalyticsEvent(
                id = "126",
                group = GROUP_NAME,
                name = "Forma de recebimento - Alteração",
                customProperties = mapOf(
                    "Nova forma" to newForm
                )
            )
        }

        /**
         * Paired with closedFeature. Each call builds a new event instance.
         */
        val showInitial: AppAnalyticsEvent get() {
            return AppAnalyticsEvent(
                id = "analytics-5",
                group = GROUP_NAME,
                name = "Analytics - Iniciou feature"
            )
        }

        /**
         * Pairs with showInitial; the ids analytics-5 and analytics-6 tell the two apart.
         */
        val closedFeature: AppAnalyticsEvent get() {
            return AppAnalyticsEvent(
                id = "analytics-6",
                group = GROUP_NAME,
                name = "Analytics - Fechou feature"
            )
        }
    }

}
