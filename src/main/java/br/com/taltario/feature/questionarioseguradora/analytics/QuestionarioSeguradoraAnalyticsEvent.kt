/*
 * Defines this feature's two analytics events, start and close, both tagged with the same feature
 * key constant.
 */
package br.com.taltario.feature.questionarioseguradora.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class QuestionarioSeguradoraAnalyticsEvent {
    companion object {
        private const val FEATURE_QUESTIONARIO_SEGURADORA = "QuantaQuestionarioSeguradora"
        /**
         * A getter rather than a stored value, so each read builds a new AppAnalyticsEvent object.
         */
        val showInitial: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                "analytics-5",
                FEATURE_QUESTIONARIO_SEGURADORA,
                name = "Analytics - Iniciou feature",
            )

        val closedFeature: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                "analytics-6",
                FEATURE_QUESTIONARIO_SEGURADORA,
                name = "Analytics - Fechou feature",
            )
    }
}
