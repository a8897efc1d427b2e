/*
 * Defines the analytics events for the tax incentive feature, all under one shared group. Each
 * event is a getter, so every access builds a new AppAnalyticsEvent instead of reusing a stored
 * one. User actions carry plain numeric ids, while feature start and close carry ids prefixed with
 * "analytics-".
 */
package br.com.taltario.incentivofiscal.presentation.mixpanel

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class IncentivoFiscalAnalyticsEvent {

    companion object {
        /**
         * Every event in this companion uses this group, so one change here regroups all of them.
         */
        private const val GROUP_NAME = "QuantaIncentivoFiscal"

        val registerGenerationOfTaxIncentiveInvoice get() = AppAnalyticsEvent(
            id = "18",
            group = GROUP_NAME,
            name = "Incentivo Fiscal - Geração do boleto de incentivo fiscal"
        )

        val registerSaveNow get() = AppAnalyticsEvent(
            id = "161",
            group = GROUP_NAME,
            name = "Incentivo fiscal - Economize agora"
        )

        val registerUpdateNow get() = AppAnalyticsEvent(
            id = "162",
            group = GROUP_NAME,
            name = "Incentivo fiscal - Atualizar renda mensal"
        )

        val registerMonthlyIncomeIsUpdated get() = AppAnalyticsEvent(
            id = "163",
            group = GROUP_NAME,
            name = "Incentivo fiscal - Renda mensal está atualizada"
        )

        val registerConsultGeneratedInvoices get() = AppAnalyticsEvent(
            id = "164",
            group = GROUP_NAME,
            name = "Incentivo fiscal - Consultar boletos gerados"
        )

        val registerCopyCode get() = AppAnalyticsEvent(
            id = "165",
            group = GROUP_NAME,
            name = "Incentivo fiscal - Copiar código de barras do boleto"
        )

        val registerSendEmail get() = AppAnalyticsEvent(
            id = "166",
            group = GROUP_NAME,
            name = "Incentivo fiscal - Enviar boleto por e-mail"
        )

        val registerShareBill get() = AppAnalyticsEvent(
            id = "167",
            group = GROUP_NAME,
            name = "Incentivo fiscal - Compartilhar boleto"
        )

        /**
         * IncentivoFiscalCoordinator registers this event from both start() and
         * openFromDeepLink(), so launches through either path are counted.
         */
        val showInitial get() = AppAnalyticsEvent(
            id = "analytics-5",
            group = GROUP_NAME,
            name = "Analytics - Iniciou feature"
        )

        /**
         * Registered by the coordinator's one-shot result callback, which only start() installs,
         * just before it notifies IncentivoFiscalResultCallback.onFinish.
         */
        val closedFeature get() = AppAnalyticsEvent(
            id = "analytics-6",
            group = GROUP_NAME,
            name = "Analytics - Fechou feature"
        )
    }
}
