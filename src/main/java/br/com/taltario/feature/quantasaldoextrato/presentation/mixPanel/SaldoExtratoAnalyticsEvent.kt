/*
 * Defines the analytics events this feature reports. Each event pairs an event id with the shared
 * feature group and a readable name. Every event is a getter, so each access builds a new
 * AppAnalyticsEvent rather than reusing one instance. The events fall into three groups: the
 * feature's start and close, statement requests for each period, and menu, email, PDF and
 * contribution actions. The names for the last group come from the constants at the bottom.
 */
package br.com.taltario.feature.quantasaldoextrato.presentation.mixPanel

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class SaldoExtratoAnalyticsEvent {

    companion object {

        /**
         * Group sent with every event below, so all of them share one feature label.
         */
        private const val GROUP_FEATURE = "QuantaSaldoExtrato"

        // Flow events
        val showInitial: AppAnalyticsEvent get() = AppAnalyticsEvent("analytics-5", GROUP_FEATURE, name = "Analytics - Iniciou feature")
        /**
         * Logged by the coordinator when a result comes back.
         */
        val closedFeature: AppAnalyticsEvent get() = AppAnalyticsEvent("analytics-6", GROUP_FEATURE, name = "Analytics - Fechou feature")

        // Screen Manager Events
        val registerExtractDetailedSelectedPeriod: AppAnalyticsEvent get() = AppAnalyticsEvent("31", GROUP_FEATURE, name = "Solicitação de extrato detalhado pelo período desejado")
        /**
         * Each period has its own id. The ids do not follow the order of the period lengths, so
         * look events up by property name and not by id.
         */
        val registerExtractDetailedThreeMonths: AppAnalyticsEvent get() = AppAnalyticsEvent("216", GROUP_FEATURE, name = "Solicitação de extrato detalhado de 3 meses")
        val registerExtractDetailedSixMonths: AppAnalyticsEvent get() = AppAnalyticsEvent("28", GROUP_FEATURE, name = "Solicitação de extrato detalhado de 6 meses")
        val registerExtractDetailedTwelveMonths: AppAnalyticsEvent get() = AppAnalyticsEvent("29", GROUP_FEATURE, name = "Solicitação de extrato detalhado de 12 meses")
        val registerExtractDetailedTwentyFourMonths: AppAnalyticsEvent get() = AppAnalyticsEvent("198", GROUP_FEATURE, name = "Solicitação de extrato detalhado de 24 meses")
        val registerExtractDetailedThirtySixMonths: AppAnalyticsEvent get() = AppAnalyticsEvent("199", GROUP_FEATURE, name = "Solicitação de extrato detalhado de 36 meses")
        val registerExtractDetailedTheWholePeriod: AppAnalyticsEvent get() = AppAnalyticsEvent("217", GROUP_FEATURE, name = "Solicitação de extrato detalhado de todo o período")


        /**
         * These names come from the const vals below. Because those are compile-time constants,
         * referencing them before their declaration is fine.
         */
        val registerExtractDetailedSendEmail: AppAnalyticsEvent get() = AppAnalyticsEvent("178", GROUP_FEATURE, name = EXTRACT_DETAILED_SEND_EMAIL)
        val registerExtractDetailedSeePDF: AppAnalyticsEvent get() = AppAnalyticsEvent("179", GROUP_FEATURE, name = EXTRACT_DETAILED_SEE_PDF)
        val registerExtractAccessMenu: AppAnalyticsEvent get() = AppAnalyticsEvent("180", GROUP_FEATURE, name = "Extratos - Acesso ao menu")
        val registerIncreaseMonthlyContribution: AppAnalyticsEvent get() = AppAnalyticsEvent("181", GROUP_FEATURE, name = EXTRACT_INCREASE_MONTHLY_CONTRIBUTION)

        // Actions (Clicks) Events
        const val EXTRACT_DETAILED_SEND_EMAIL = "Extrato detalhado - Enviar por e-mail"
        /**
         * Public, so code outside this class can use the same names without copying the strings.
         */
        const val EXTRACT_DETAILED_SEE_PDF = "Extrato detalhado - Visualizar PDF"
        const val EXTRACT_INCREASE_MONTHLY_CONTRIBUTION = "Extratos - Aumentar Contribuição Mensal"
    }


}
