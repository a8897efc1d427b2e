/*
 * Declares the analytics entry points: start with a form, register or check events, and reset;
 * every argument is nullable.
 */
package com.taltario.coreanalytics.mixpanel

import com.taltario.coreanalytics.model.AnalyticsStartForm
import com.taltario.coreanalytics.model.AppAnalyticsEvent

interface CoreAnalytics {
    fun check(event: AppAnalyticsEvent?)
    fun register(event: AppAnalyticsEvent?)
    fun reset()
    fun start(form: AnalyticsStartForm?)
}
