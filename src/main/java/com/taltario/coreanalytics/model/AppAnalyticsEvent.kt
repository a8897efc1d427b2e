/*
 * Describes one analytics event; Gson uses the Portuguese keys for id, group, action and
 * component, and the plain field names for name and both maps.
 */
package com.taltario.coreanalytics.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each instance gets its own new mutable customAnalyticsProperties map, so writing to one event's
 * map never changes another event.
 */
data class AppAnalyticsEvent(

    @SerializedName("Id")
    var id: String? = null,

    @SerializedName("Grupo")
    var group: String? = null,

    @SerializedName("Ação")
    var action: String? = null,

    @SerializedName("Componente")
    var component: String? = null,

    var name: String? = null,
    var customProperties: Map<String, String> = emptyMap(),

    var customAnalyticsProperties: MutableMap<String, String> = mutableMapOf()
): Serializable {
}
