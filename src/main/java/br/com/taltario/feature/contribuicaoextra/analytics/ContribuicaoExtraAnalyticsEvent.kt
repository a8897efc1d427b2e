package br.com.taltario.feature.contribuicaoextra.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

/**
 * Analytics events for the extra contribution feature. Every event uses screen
 * "QuantaContribuicaoExtra". The numbered comments mirror each eventId string, so keep them in
 * step when adding events.
 */
class ContribuicaoExtraAnalyticsEvent {
    companion object {
        /**
         * A custom getter builds a new AppAnalyticsEvent on every read, so callers never share one
         * instance.
         */
        val showInitial: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                eventId = "analytics-5",
                screen = "QuantaContribuicaoExtra",
                analyticsName = "Analytics - Iniciou feature"
            )

        val closedFeature: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                eventId = "analytics-6",
                screen = "QuantaContribuicaoExtra",
                analyticsName = "Analytics - Fechou feature"
            )

        // 183
        val registrationAccessMenuEvent: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                eventId = "183",
                screen = "QuantaContribuicaoExtra",
                analyticsName = "Contribuição Extra - Acesso ao menu"
            )

        // 184
        val registrationAccessGeneratePaymentEvent: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                eventId = "184",
                screen = "QuantaContribuicaoExtra",
                analyticsName = "Contribuição Extra - Acesso em Gerar pagamento único"
            )

        // 185
        val registrationAccessScheduleEvent: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                eventId = "185",
                screen = "QuantaContribuicaoExtra",
                analyticsName = "Contribuição Extra - Acesso em Agendar contribuições"
            )

        // 186
        fun registrationGeneratePaymentEvent(type: String, value: String): AppAnalyticsEvent {
            // Keys are the property names sent with the event. Values pass through unchanged, so
            // the caller must format type and value.
            val params = mapOf(
                "Tipo de pagamento" to type,
                "Valor do pagamento" to value
            )
            // Properties are the only difference from the parameterless events above.
            return AppAnalyticsEvent(
                eventId = "186",
                screen = "QuantaContribuicaoExtra",
                analyticsName = "Contribuição Extra - Gerar pagamento",
                properties = params
            )
        }

        // 187
        val registrationAccessNewScheduleEvent: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                eventId = "187",
                screen = "QuantaContribuicaoExtra",
                analyticsName = "Contribuição Extra - Acesso para Novo agendamento"
            )

        // 188
        val registrationCancelAppointmentByDraggingCardEvent: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                eventId = "188",
                screen = "QuantaContribuicaoExtra",
                analyticsName = "Contribuição Extra - Cancelar agendamento arrastando o card"
            )

        // 189
        val registrationViewScheduleEvent: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                eventId = "189",
                screen = "QuantaContribuicaoExtra",
                analyticsName = "Contribuição Extra - Visualizar agendamento"
            )

        // 190
        val registrationCancelAppointmentPreviewScreenEvent: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                eventId = "190",
                screen = "QuantaContribuicaoExtra",
                analyticsName = "Contribuição Extra - Cancelar agendamento via tela de visualização"
            )

        // 191
        val registrationCancelAppointmentConfirmEvent: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                eventId = "191",
                screen = "QuantaContribuicaoExtra",
                analyticsName = "Contribuição Extra - Cancelar agendamento - Confirmar"
            )

        // 192
        fun registrationCompareSentimentResearchEvent(
            type: String,
            value: String,
            paymentPeriod: String,
            duePayment: String
        ): AppAnalyticsEvent {
            // mapOf keeps insertion order, so the properties are sent in the order listed here.
            // All four arrive as already formatted strings.
            val params = mapOf(
                "Tipo de pagamento" to type,
                "Valor do pagamento" to value,
                "Período do pagamento" to paymentPeriod,
                "Vencimento do pagamento" to duePayment
            )
            return AppAnalyticsEvent(
                eventId = "192",
                screen = "QuantaContribuicaoExtra",
                analyticsName = "Contribuição Extra - Agendar contribuição",
                properties = params
            )
        }
    }
}
