/*
 * Builds the AppAnalyticsEvent values that this feature registers. Each call returns a new event
 * with a fixed id, the shared group "QuantaAlterarContribuicao" and a fixed name. Only the
 * factories that take arguments add custom properties, keyed by fixed names and holding the
 * strings exactly as passed. The start and close events pass an empty map, and the other two omit
 * custom properties.
 */
package br.com.taltario.feature.quantaalterarcontribuicao.presentation.mixpanel

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class AlterarContribuicaoAnalyticsEvent {
    companion object {
        /**
         * Old and new amounts are stored as given, so their formatting depends entirely on the
         * caller.
         */
        fun generateMonthlyContributionIncreaseEvent(
            newMonthlyContribution: String,
            oldMonthlyContribution: String
        ) = AppAnalyticsEvent(
            id = "72",
            group = "QuantaAlterarContribuicao",
            name = "Aumento de contribuição mensal",
            customProperties = mapOf(
                "newMonthlyContribution" to newMonthlyContribution,
                "oldMonthlyContribution" to oldMonthlyContribution
            )
        )

        /**
         * Uses the same property keys as the increase event and differs only in id and name, so
         * dashboards tell the two apart by those fields.
         */
        fun generateMonthlyContributionDecreaseEvent(
            newMonthlyContribution: String,
            oldMonthlyContribution: String
        ) = AppAnalyticsEvent(
            id = "73",
            group = "QuantaAlterarContribuicao",
            name = "Redução de contribuição mensal",
            customProperties = mapOf(
                "newMonthlyContribution" to newMonthlyContribution,
                "oldMonthlyContribution" to oldMonthlyContribution
            )
        )

        fun getInitialScreenContributionIncreaseEvent() =
            AppAnalyticsEvent(
                id = "74",
                group = "QuantaAlterarContribuicao",
                name = "Aumento de contribuição via tela inicial"
            )

        fun getInitialScreenContributionDecreaseEvent() =
            AppAnalyticsEvent(
                id = "75",
                group = "QuantaAlterarContribuicao",
                name = "Redução de contribuição via tela inicial"
            )

        /**
         * Registered by the coordinator each time it opens the screen, whether through start or
         * through a deep link.
         */
        fun getShowInitial() = AppAnalyticsEvent(
            id = "analytics-5",
            group = "QuantaAlterarContribuicao",
            name = "Analytics - Iniciou feature",
            customProperties = emptyMap()
        )

        /**
         * Registered by MonthlyContributionActivity in onStop, so it fires on every stop of that
         * screen.
         */
        fun getClosedFeature() = AppAnalyticsEvent(
            id = "analytics-6",
            group = "QuantaAlterarContribuicao",
            name = "Analytics - Fechou feature",
            customProperties = emptyMap()
        )

        /**
         * option is recorded under the key "option" without any check against a fixed list.
         */
        fun createReasonForMonthlyContributionChangeEvent(option: String) =
            AppAnalyticsEvent(
                id = "103",
                group = "QuantaAlterarContribuicao",
                name = "Motivo para Alteração de Contribuição Mensal",
                customProperties = mapOf("option" to option)
            )

        /**
         * value is recorded as the raw string that the caller simulated.
         */
        fun changeContributionValueSimulationEvent(value: String) =
            AppAnalyticsEvent(
                id = "220",
                group = "QuantaAlterarContribuicao",
                name = "Alterar contribuição - Simulou novo valor de contribuição",
                customProperties = mapOf("value" to value)
            )
    }
}
