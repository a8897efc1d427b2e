package br.com.taltario.incentivofiscal.presentation.mixpanel

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class IncentivoFiscalAnalyticsEvent {

    companion object {
        /**
         * Shared by every event below, so all of them are reported under the same group.
         */
        private const val GROUP_NAME = "QuantaIncentivoFiscal"

        /**
         * Each event is a getter, so every access builds a new `AppAnalyticsEvent` instead of
         * reusing one instance.
         */
        val registerGenerationOfTaxIncentiveInvoice get() = AppAnalyticsEvent(
            eventId = "18",
            groupName = GROUP_NAME,
            eventAction = "Incentivo Fiscal - Geração do boleto de incentivo fiscal"
        )

        val registerSaveNow get() = AppAnalyticsEvent(
            eventId = "161",
            groupName = GROUP_NAME,
            eventAction = "Incentivo fiscal - Economize agora"
        )

        val registerUpdateNow get() = AppAnalyticsEvent(
            eventId = "162",
            groupName = GROUP_NAME,
            eventAction = "Incentivo fiscal - Atualizar renda mensal"
        )

        val registerMonthlyIncomeIsUpdated get() = AppAnalyticsEvent(
            eventId = "163",
            groupName = GROUP_NAME,
            eventAction = "Incentivo fiscal - Renda mensal está atualizada"
        )

        val registerConsultGeneratedInvoices get() = AppAnalyticsEvent(
            eventId = "164",
            groupName = GROUP_NAME,
            eventAction = "Incentivo fiscal - Consultar boletos gerados"
        )

        val registerCopyCode get() = AppAnalyticsEvent(
            eventId = "165",
            groupName = GROUP_NAME,
            eventAction = "Incentivo fiscal - Copiar código de barras do boleto"
        )

        val registerSendEmail get() = AppAnalyticsEvent(
            eventId = "166",
            groupName = GROUP_NAME,
            eventAction = "Incentivo fiscal - Enviar boleto por e-mail"
        )

        val registerShareBill get() = AppAnalyticsEvent(
            eventId = "167",
            groupName = GROUP_NAME,
            eventAction = "Incentivo fiscal - Compartilhar boleto"
        )

        /**
         * `showInitial` and `closedFeature` form the open/close pair. Both coordinator entry
         * points send `showInitial`, but `closedFeature` is sent only after `start()`.
         */
        val showInitial get() = AppAnalyticsEvent(
            eventId = "analytics-5",
            groupName = GROUP_NAME,
            eventAction = "Analytics - Iniciou feature"
        )

        val closedFeature get() = AppAnalyticsEvent(
            eventId = "analytics-6",
            groupName = GROUP_NAME,
            eventAction = "Analytics - Fechou feature"
        )
    }
}
