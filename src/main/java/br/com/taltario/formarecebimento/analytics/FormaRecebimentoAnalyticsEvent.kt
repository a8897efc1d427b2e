package br.com.taltario.formarecebimento.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class FormaRecebimentoAnalyticsEvent {

    companion object {
        /**
         * Shared by every event built here, so changing it regroups all four events at once.
         */
        const val GROUP_NAME = "QuantaFormaRecebimento"

        fun getRegisterPaymentWayOpen(): AppAnalyticsEvent {
            return AppAnalyticsEvent(
                key = "916",
                groupName = GROUP_NAME,
                eventName = "Feature - Forma de Recebimento"
            )
        }

        /**
         * The new form is sent unchanged as the "Nova forma" property, so an empty string is
         * recorded as empty.
         */
        fun registerPaymentWayUpdate(newForm: String): AppAnalyticsEvent {
            return AppAnalyticsEvent(
                key = "126",
                groupName = GROUP_NAME,
                eventName = "Forma de recebimento - Alteração",
                properties = mapOf(
                    "Nova forma" to newForm
                )
            )
        }

        /**
         * Paired with getClosedFeature. Each call builds a new event instance.
         */
        fun getShowInitial(): AppAnalyticsEvent {
            return AppAnalyticsEvent(
                key = "analytics-5",
                groupName = GROUP_NAME,
                eventName = "Analytics - Iniciou feature"
            )
        }

        fun getClosedFeature(): AppAnalyticsEvent {
            return AppAnalyticsEvent(
                key = "analytics-6",
                groupName = GROUP_NAME,
                eventName = "Analytics - Fechou feature"
            )
        }
    }

}
