/*
 * Defines the analytics events this feature reports, all grouped under one integration id so they
 * can be filtered together.
 */
package br.com.taltario.feature.simularprevidencia.presentation.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class SimularPrevidenciaAnalyticsEvent {

    companion object {

        /**
         * Shared group value for every event below.
         */
        private const val INTEGRATION_ID = "QuantaSimularPrevidencia"

        /**
         * Each property uses a getter, so every read builds a new AppAnalyticsEvent instead of
         * sharing one instance.
         */
        val initFeature: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "sim-pre-1",
                group = INTEGRATION_ID,
                name = "Feature - Simular Previdencia"
            )

        val showInitial: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "analytics-5",
                group = INTEGRATION_ID,
                name = "Analytics - Iniciou feature"
            )

        val closedFeature: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "analytics-6",
                group = INTEGRATION_ID,
                name = "Analytics - Fechou feature"
            )

    }

}
