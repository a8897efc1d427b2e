/*
 * Defines the analytics events for the questionnaire feature under one group name.
 */
package br.com.taltario.feature.quantaquestionarios.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class QuestionariosAnalyticsEvent {
    companion object {
        private const val GROUP_NAME: String = "QuantaQuestionarios"

        /**
         * Show initial
         */
        val showInitial: AppAnalyticsEvent
            get() {
                // A new event object is built on each access, with id "analytics-5".
                return AppAnalyticsEvent(
                    "analytics-5",
                    GROUP_NAME,
                    name = "Analytics - Iniciou feature",
                )
            }

        /**
         * Closed feature
         */
        val closedFeature: AppAnalyticsEvent
            get() {
                return AppAnalyticsEvent(
                    "analytics-6",
                    GROUP_NAME,
                    name = "Analytics - Fechou feature",
                )
            }
    }
}
