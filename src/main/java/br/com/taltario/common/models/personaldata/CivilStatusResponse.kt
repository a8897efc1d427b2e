/*
 * Gson wrapper exposing the estadosCivis array as a maritalStatus list of CivilStatus.
 */
package br.com.taltario.common.models.personaldata

import com.google.gson.annotations.SerializedName

data class CivilStatusResponse(
    @SerializedName("estadosCivis") val maritalStatus: ArrayList<CivilStatus>
)
