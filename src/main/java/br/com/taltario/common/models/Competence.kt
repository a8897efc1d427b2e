/*
 * Represents one competence period with its date string and the Parcel entries that belong to it.
 */
package br.com.taltario.common.models

import com.google.gson.annotations.SerializedName

data class Competence(
    @SerializedName("competencia") val competence: String,
    @SerializedName("dataCompetencia") val date: String,
    @SerializedName("parcelas") val parcelList: List<Parcel>
)
