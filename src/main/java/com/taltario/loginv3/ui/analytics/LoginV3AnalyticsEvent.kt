/*
 * Provides the success analytics event: each read builds a new AppAnalyticsEvent with id "1" in
 * GROUP_NAME.
 */
package com.taltario.loginv3.ui.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class LoginV3AnalyticsEvent {
    companion object {
        const val GROUP_NAME = "QuantaLoginV3"

        val success: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                id = "1",
                group = GROUP_NAME
            )
    }
}
