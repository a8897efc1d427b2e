/*
 * Defines the investments feature's analytics events as companion getters: one for each chart
 * period viewed, plus feature start and feature close. Each getter builds a new event on every
 * access, and all of them share the same group.
 */
package com.br.taltario.feature.investimentos.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class InvestimentosAnalyticsEvent {

    companion object {
        /**
         * The five chart events use the numeric ids 233 to 237 in order and leave customProperties
         * at its default.
         */
        val seeGraphMonth
            get() = AppAnalyticsEvent(
                id = "233",
                name = "Investimentos - Gráfico - Visualizou Mês",
                group = "QuantaInvestimentos"
            )
        val seeGraphYear
            get() = AppAnalyticsEvent(
                id = "234",
                name = "Investimentos - Gráfico - Visualizou Ano",
                group = "QuantaInvestimentos"
            )
        val seeGraphTwelveMonths
            get() = AppAnalyticsEvent(
                id = "235",
                name = "Investimentos - Gráfico - Visualizou 12m",
                group = "QuantaInvestimentos"
            )
        val seeGraphThirtySixMonths
            get() = AppAnalyticsEvent(
                id = "236",
                name = "Investimentos - Gráfico - Visualizou 36m",
                group = "QuantaInvestimentos"
            )
        val seeGraphFortyEightMonths
            get() = AppAnalyticsEvent(
                id = "237",
                name = "Investimentos - Gráfico - Visualizou 48m",
                group = "QuantaInvestimentos"
            )
        /**
         * The start and close events use prefixed string ids and pass an explicitly empty property
         * map.
         */
        val showInitial
            get() = AppAnalyticsEvent(
                id = "analytics-5",
                name = "Analytics - Iniciou feature",
                group = "QuantaInvestimentos",
                customProperties = emptyMap()
            )
        val closedFeature
            get() = AppAnalyticsEvent(
                id = "analytics-6",
                name = "Analytics - Fechou feature",
                group = "QuantaInvestimentos",
                customProperties = emptyMap()
            )
    }
}
