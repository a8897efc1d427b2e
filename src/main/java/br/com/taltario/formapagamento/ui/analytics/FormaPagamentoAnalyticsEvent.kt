/*
 * Defines the analytics events for the payment-method feature, all in the same group. Each
 * property getter builds a new AppAnalyticsEvent on every read rather than caching one. The single
 * function also attaches the previous and new payment types as custom properties.
 */
package br.com.taltario.formapagamento.ui.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class FormaPagamentoAnalyticsEvent {
    companion object {
        /**
         * Sent by FormaPagamentoCoordinator.start just before the main activity is launched.
         */
        val showInitial: AppAnalyticsEvent
            get() = AppAnalyticsEvent(id = "analytics-5", group = "QuantaFormaPagamento", name = "Analytics - Iniciou feature")
        /**
         * Sent by FormaPagamentoCoordinator.onResultActivity when the flow reports its result.
         */
        val closedFeature: AppAnalyticsEvent
            get() = AppAnalyticsEvent(id = "analytics-6", group = "QuantaFormaPagamento", name = "Analytics - Fechou feature")

        /**
         * These events use plain numeric ids, unlike the two lifecycle events above, and the
         * coordinator sends none of them.
         */
        val registerPaymentOpen: AppAnalyticsEvent
            get() = AppAnalyticsEvent(id = "239", group = "QuantaFormaPagamento", name = "Forma de Pagamento - Abertura da funcionalidade")

        val registerPaymentUpdate: AppAnalyticsEvent
            get() = AppAnalyticsEvent(id = "240", group = "QuantaFormaPagamento", name = "Forma de Pagamento - Atualizar agora")

        val registerPaymentEdit: AppAnalyticsEvent
            get() = AppAnalyticsEvent(id = "241", group = "QuantaFormaPagamento", name = "Forma de Pagamento - Editar cadastro")

        val newRegisterPayment: AppAnalyticsEvent
            get() = AppAnalyticsEvent(id = "242", group = "QuantaFormaPagamento", name = "Forma de Pagamento - Novo cadastro")

        val registerPaymentDebitAccount: AppAnalyticsEvent
            get() = AppAnalyticsEvent(id = "243", group = "QuantaFormaPagamento", name = "Forma de Pagamento - Selecionou Débito em conta")

        val registerPaymentTicket: AppAnalyticsEvent
            get() = AppAnalyticsEvent(id = "244", group = "QuantaFormaPagamento", name = "Forma de Pagamento - Selecionou Boleto bancário")

        /**
         * Both strings go into the custom properties exactly as passed, with no check for empty or
         * equal values.
         */
        fun registerNewPaymentMethod(oldPaymentType: String, newPaymentMethodType: String) =
            AppAnalyticsEvent(
                id = "245",
                group = "QuantaFormaPagamento",
                name = "Forma de Pagamento - Gravou nova forma",
                customProperties = mapOf(
                    "Forma de pagamento anterior" to oldPaymentType,
                    "Nova forma de pagamento" to newPaymentMethodType
                )
            )
    }
}
