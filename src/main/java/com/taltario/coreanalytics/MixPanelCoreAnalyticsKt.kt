/*
 * Builds the predefined AppAnalyticsEvent values for feature start, feature close, screen display
 * and exception mapping. Each event has a fixed id and name. The file also holds the
 * Map-to-JSONObject helper that MixPanelCoreAnalytics uses before tracking. JvmName fixes the
 * facade class name for Java callers.
 */
@file:JvmName("MixPanelCoreAnalyticsKt")

package com.taltario.coreanalytics

import com.taltario.coreanalytics.model.AppAnalyticsEvent
import org.json.JSONObject

fun showInitial(group: String): AppAnalyticsEvent =
    AppAnalyticsEvent(
        id = "analytics-5",
        group = group,
        name = "Analytics - Iniciou feature"
    )

fun closedFeature(feature: String): AppAnalyticsEvent =
    AppAnalyticsEvent(
        id = "analytics-6",
        group = feature,
        name = "Analytics - Fechou feature",
    )

/**
 * The screen name is uppercased before it is stored under "Tela"; for example, "home" becomes
 * "HOME".
 */
fun showScreen(feature: String, screen: String): AppAnalyticsEvent =
    AppAnalyticsEvent(
        id = "analytics-4",
        group = feature,
        name = "Analytics - Exibiu Tela",
        customProperties = mapOf("Tela" to screen.uppercase())
    )

/**
 * The group is always "Analytics", whatever the caller passes, and the three strings go in
 * unchanged.
 */
fun sendException(exception: String, className: String, function: String): AppAnalyticsEvent =
    AppAnalyticsEvent(
        id = "analytics-1",
        group = "Analytics",
        name = "Analytics - Mapear exceções",
        customProperties = mapOf(
            "Exceção" to exception,
            "Classe" to className,
            "Função" to function
        )
    )

/**
 * Each entry is copied with put. Map keys are unique, so nothing is overwritten, and an empty map
 * yields an empty JSONObject.
 */
internal fun Map<String, String>.toJsonObject(): JSONObject {
    return JSONObject().apply {
        this@toJsonObject.forEach { (key, value) ->
            put(key, value)
        }
    }
}
