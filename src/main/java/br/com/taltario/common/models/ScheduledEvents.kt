/*
 * Gson maps one scheduled event's id, type, optional start and end strings and metadata.
 */
package br.com.taltario.common.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of this class also needs Metadata to be Serializable.
 */
data class ScheduledEvents(
    @SerializedName("idEventoProgramado") val idEvent: String,
    @SerializedName("eventoEstatico") val staticEvent: String,
    @SerializedName("inicio") val init: String? = null,
    @SerializedName("fim") val final: String? = null,
    @SerializedName("tipo") val type: String,
    @SerializedName("metadados") val metadata: Metadata
) : Serializable
