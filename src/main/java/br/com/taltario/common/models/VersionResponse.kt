/*
 * Holds a version string and a flag telling whether an update is forced, both read from JSON.
 */
package br.com.taltario.common.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VersionResponse(
    @SerializedName("version")
    val version: String,
    @SerializedName("forceUpdate")
    val forceUpdate: Boolean,
): Serializable
