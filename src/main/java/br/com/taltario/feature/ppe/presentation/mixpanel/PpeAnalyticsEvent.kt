/*
 * Defines the analytics event for a PPE update by the participant.
 */
package br.com.taltario.feature.ppe.presentation.mixpanel

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class PpeAnalyticsEvent {

    companion object {
        /**
         * A getter, so each read builds a new AppAnalyticsEvent.
         */
        val registerPpeUpdated: AppAnalyticsEvent
        get() = AppAnalyticsEvent(
            id = "61",
            group = "QuantaPpe",
            name = "PPE atualizada pelo participante",
            action = "PPE atualizada"
        )
    }
}
