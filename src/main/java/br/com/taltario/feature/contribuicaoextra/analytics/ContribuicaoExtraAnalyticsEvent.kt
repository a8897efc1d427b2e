/*
 * Defines the analytics events of the extra contribution feature, all under the group
 * QuantaContribuicaoExtra. Each property has a getter, so every read builds a new
 * AppAnalyticsEvent instead of returning a shared one. The two functions take payment details as
 * already formatted strings and attach them as customProperties keyed by Portuguese labels. The
 * property events pass no custom properties.
 */
package br.com.taltario.feature.contribuicaoextra.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

/**
 * Members sit on the companion, so callers reach them through the class name, for example
 * ContribuicaoExtraAnalyticsEvent.showInitial, without creating an instance.
 */
class ContribuicaoExtraAnalyticsEvent {
    companion object {
        /**
         * Its id is a text label rather than one of the numeric strings the later events use; ids
         * are strings throughout, so both forms fit the same field.
         */
        val showInitial: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "analytics-5",
                group = "QuantaContribuicaoExtra",
                name = "Analytics - Iniciou feature"
            )

        val closedFeature: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "analytics-6",
                group = "QuantaContribuicaoExtra",
                name = "Analytics - Fechou feature"
            )

        // 183
        val registrationAccessMenuEvent: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "183",
                group = "QuantaContribuicaoExtra",
                name = "Contribuição Extra - Acesso ao menu"
            )

        // 184
        val registrationAccessGeneratePaymentEvent: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "184",
                group = "QuantaContribuicaoExtra",
                name = "Contribuição Extra - Acesso em Gerar pagamento único"
            )

        // 185
        val registrationAccessScheduleEvent: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "185",
                group = "QuantaContribuicaoExtra",
                name = "Contribuição Extra - Acesso em Agendar contribuições"
            )

        // 186
        fun registrationGeneratePaymentEvent(type: String, value: String): AppAnalyticsEvent {
            // Both arguments pass through unchanged, so a value of 150.00 is sent as that text and
            // not parsed as a number; mapOf keeps the type entry before the value entry.
            val params = mapOf(
                "Tipo de pagamento" to type,
                "Valor do pagamento" to value
            )
            // Unlike the property events, this one takes arguments, so each call builds an event
            // carrying that call's payment details.
            return AppAnalyticsEvent(
                id = "186",
                group = "QuantaContribuicaoExtra",
                name = "Contribuição Extra - Gerar pagamento",
                customProperties = params
            )
        }

        // 187
        val registrationAccessNewScheduleEvent: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "187",
                group = "QuantaContribuicaoExtra",
                name = "Contribuição Extra - Acesso para Novo agendamento"
            )

        // 188
        val registrationCancelAppointmentByDraggingCardEvent: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "188",
                group = "QuantaContribuicaoExtra",
                name = "Contribuição Extra - Cancelar agendamento arrastando o card"
            )

        // 189
        val registrationViewScheduleEvent: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "189",
                group = "QuantaContribuicaoExtra",
                name = "Contribuição Extra - Visualizar agendamento"
            )

        // 190
        val registrationCancelAppointmentPreviewScreenEvent: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "190",
                group = "QuantaContribuicaoExtra",
                name = "Contribuição Extra - Cancelar agendamento via tela de visualização"
            )

        // 191
        val registrationCancelAppointmentConfirmEvent: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "191",
                group = "QuantaContribuicaoExtra",
                name = "Contribuição Extra - Cancelar agendamento - Confirmar"
            )

        // 192
        fun registrationCompareSentimentResearchEvent(
            type: String,
            value: String,
            paymentPeriod: String,
            duePayment: String
        ): AppAnalyticsEvent {
            // There is one entry per parameter, and all four keys differ, so no entry overwrites
            // another.
            val params = mapOf(
                "Tipo de pagamento" to type,
                "Valor do pagamento" to value,
                "Período do pagamento" to paymentPeriod,
                "Vencimento do pagamento" to duePayment
            )
            // It uses the same group as every other event here, so analytics can pick out the
            // whole feature by group alone.
            return AppAnalyticsEvent(
                id = "192",
                group = "QuantaContribuicaoExtra",
                name = "Contribuição Extra - Agendar contribuição",
                customProperties = params
            )
        }
    }
}
