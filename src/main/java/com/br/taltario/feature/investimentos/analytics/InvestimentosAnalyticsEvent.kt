package com.br.taltario.feature.investimentos.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class InvestimentosAnalyticsEvent {

    /**
     * Each getter builds a new event on every access, so callers never share one instance.
     */
    companion object {
        /**
         * Graph-period events use numeric codes 233 to 237, one for each period.
         */
        val seeGraphMonth
            get() = AppAnalyticsEvent(
                code = "233",
                actionText = "Investimentos - Gráfico - Visualizou Mês",
                appFeatureName = "QuantaInvestimentos"
            )
        val seeGraphYear
            get() = AppAnalyticsEvent(
                code = "234",
                actionText = "Investimentos - Gráfico - Visualizou Ano",
                appFeatureName = "QuantaInvestimentos"
            )
        val seeGraphTwelveMonths
            get() = AppAnalyticsEvent(
                code = "235",
                actionText = "Investimentos - Gráfico - Visualizou 12m",
                appFeatureName = "QuantaInvestimentos"
            )
        val seeGraphThirtySixMonths
            get() = AppAnalyticsEvent(
                code = "236",
                actionText = "Investimentos - Gráfico - Visualizou 36m",
                appFeatureName = "QuantaInvestimentos"
            )
        val seeGraphFortyEightMonths
            get() = AppAnalyticsEvent(
                code = "237",
                actionText = "Investimentos - Gráfico - Visualizou 48m",
                appFeatureName = "QuantaInvestimentos"
            )
        /**
         * Start and close events use "analytics-" codes and pass an empty params map.
         */
        val showInitial
            get() = AppAnalyticsEvent(
                code = "analytics-5",
                actionText = "Analytics - Iniciou feature",
                appFeatureName = "QuantaInvestimentos",
                params = emptyMap()
            )
        val closedFeature
            get() = AppAnalyticsEvent(
                code = "analytics-6",
                actionText = "Analytics - Fechou feature",
                appFeatureName = "QuantaInvestimentos",
                params = emptyMap()
            )
    }
}
