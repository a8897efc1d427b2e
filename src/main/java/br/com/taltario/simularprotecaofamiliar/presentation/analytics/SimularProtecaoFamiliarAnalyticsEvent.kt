/*
 * Defines the analytics events of the familiar-protection simulation, all in one group. Each
 * property is a getter, so every access builds a new AppAnalyticsEvent. The coordinator registers
 * showInitial on start and closedFeature when the flow reports back.
 */
package br.com.taltario.simularprotecaofamiliar.presentation.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class SimularProtecaoFamiliarAnalyticsEvent {
    companion object {
        val initFeature
            get() = AppAnalyticsEvent(
                id = "sim-pro-fam-1",
                group = "QuantaSimularProtecaoFamiliar",
                name = "Feature - Simular Proteção Familiar",
            )

        val showInitial
            get() = AppAnalyticsEvent(
                id = "analytics-5",
                group = "QuantaSimularProtecaoFamiliar",
                name = "Analytics - Iniciou feature",
            )

        val closedFeature
            get() = AppAnalyticsEvent(
                id = "analytics-6",
                group = "QuantaSimularProtecaoFamiliar",
                name = "Analytics - Fechou feature",
            )
    }
}
