package br.com.taltario.feature.quantaalterarcontribuicao.presentation.mixpanel

import com.taltario.coreanalytics.model.AppAnalyticsEvent

/**
 * Factories for this feature's analytics events. Every event shares the screenName
 * "QuantaAlterarContribuicao" and is told apart by its code.
 */
class AlterarContribuicaoAnalyticsEvent {
    companion object {
        /**
         * Both values are recorded as the given strings, with no formatting or comparison here, so
         * the caller decides whether this is an increase or a decrease.
         */
        fun generateMonthlyContributionIncreaseEvent(
            newMonthlyContribution: String,
            oldMonthlyContribution: String
        ) = AppAnalyticsEvent(
            code = "72",
            screenName = "QuantaAlterarContribuicao",
            name = "Aumento de contribuição mensal",
            props = mapOf(
                "newMonthlyContribution" to newMonthlyContribution,
                "oldMonthlyContribution" to oldMonthlyContribution
            )
        )

        fun generateMonthlyContributionDecreaseEvent(
            newMonthlyContribution: String,
            oldMonthlyContribution: String
        ) = AppAnalyticsEvent(
            code = "73",
            screenName = "QuantaAlterarContribuicao",
            name = "Redução de contribuição mensal",
            props = mapOf(
                "newMonthlyContribution" to newMonthlyContribution,
                "oldMonthlyContribution" to oldMonthlyContribution
            )
        )

        fun getInitialScreenContributionIncreaseEvent() =
            AppAnalyticsEvent(
                code = "74",
                screenName = "QuantaAlterarContribuicao",
                name = "Aumento de contribuição via tela inicial"
            )

        fun getInitialScreenContributionDecreaseEvent() =
            AppAnalyticsEvent(
                code = "75",
                screenName = "QuantaAlterarContribuicao",
                name = "Redução de contribuição via tela inicial"
            )

        /**
         * Logged by the coordinator each time the feature opens. It pairs with getClosedFeature,
         * which the activity logs from onStop.
         */
        fun getShowInitial() = AppAnalyticsEvent(
            code = "analytics-5",
            screenName = "QuantaAlterarContribuicao",
            name = "Analytics - Iniciou feature",
            props = emptyMap()
        )

        fun getClosedFeature() = AppAnalyticsEvent(
            code = "analytics-6",
            screenName = "QuantaAlterarContribuicao",
            name = "Analytics - Fechou feature",
            props = emptyMap()
        )

        /**
         * The chosen option is recorded verbatim under the "option" key.
         */
        fun createReasonForMonthlyContributionChangeEvent(option: String) =
            AppAnalyticsEvent(
                code = "103",
                screenName = "QuantaAlterarContribuicao",
                name = "Motivo para Alteração de Contribuição Mensal",
                props = mapOf("option" to option)
            )

        fun changeContributionValueSimulationEvent(value: String) =
            AppAnalyticsEvent(
                code = "220",
                screenName = "QuantaAlterarContribuicao",
                name = "Alterar contribuição - Simulou novo valor de contribuição",
                props = mapOf("value" to value)
            )
    }
}
