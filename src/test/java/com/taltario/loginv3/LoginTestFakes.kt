package com.taltario.loginv3

import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.model.AnalyticsStartForm
import com.taltario.coreanalytics.model.AppAnalyticsEvent
import java.lang.reflect.Proxy

/** A stand-in for a collaborator the tested path never calls: every call returns null. */
inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

/** Keeps the analytics events a view model registers. */
class RecordingAnalytics : CoreAnalytics {
    val events = mutableListOf<AppAnalyticsEvent>()
    override fun check(event: AppAnalyticsEvent?) {}
    override fun register(event: AppAnalyticsEvent?) { event?.let { events += it } }
    override fun reset() {}
    override fun start(form: AnalyticsStartForm?) {}
}

/** An interface whose properties simply keep what is set on them; other calls do nothing. */
inline fun <reified T> remembering(): T {
    val values = mutableMapOf<String, Any?>()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
        when {
            m.name.startsWith("set") && args?.size == 1 -> { values[m.name.drop(3)] = args[0]; null }
            m.name.startsWith("get") -> values[m.name.drop(3)]
            else -> null
        }
    } as T
}
