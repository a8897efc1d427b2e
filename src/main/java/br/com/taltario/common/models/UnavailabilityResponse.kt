/*
 * Groups the version info under the JSON key "versions" with the list of scheduled events under
 * "eventosProgramados".
 */
package br.com.taltario.common.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UnavailabilityResponse(
    @SerializedName("versions")
    val version: VersionResponse,
    @SerializedName("eventosProgramados")
    val scheduledEvents: List<ScheduledEvents>,
): Serializable
