/*
 * Defines the two analytics events this feature reports, one when it starts and one when it
 * closes, both under one group.
 */
package br.com.taltario.feature.composition.presentation.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class ComposicaoCarteiraAnalyticsEvent {
    companion object {
        /**
         * Both events use this group name, so they are grouped together when registered.
         */
        private const val GROUP_NAME = "QuantaComposicaoCarteira"

        /////////////////// EVENTO DE ANALYTICS -  INICIOU A FEATURE ///////////////////////
        val showInitial: AppAnalyticsEvent get() {
            // This is a getter rather than a stored value, so each read builds a new
            // AppAnalyticsEvent.
            return AppAnalyticsEvent(
                id = "analytics-5",
                group = GROUP_NAME,
                name = "Analytics - Iniciou feature"
            )
        }
        /////////////////////////////////////////////////////////////////////////////////////
        /////////////////// EVENTO DE ANALYTICS -  FECHOU A FEATURE ////////////////////////
        val closedFeature: AppAnalyticsEvent get() {
            // CompositionActivity registers this event from onStop.
            return AppAnalyticsEvent(
                id = "analytics-6",
                group = GROUP_NAME,
                name = "Analytics - Fechou feature"
            )
        }
        ////////////////////////////////////////////////////////////////////////////////////
    }
}
