/*
 * Gson wrapper whose gender property holds the entries under the JSON key sexos.
 */
package br.com.taltario.common.models.gender

import com.google.gson.annotations.SerializedName

data class GenderResponse(
    @SerializedName("sexos") val gender: List<Gender>,
)
