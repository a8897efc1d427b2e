package com.taltario.loginv3.ui.analytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent

class LoginV3AnalyticsEvent {
    companion object {
        const val GROUP_NAME = "QuantaLoginV3"

        val success: AppAnalyticsEvent
            get() = AppAnalyticsEvent(
                eventTag = "1",
                groupName = GROUP_NAME
            )
    }
}
