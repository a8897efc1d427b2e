/*
 * Gson model of one civil status entry, keeping id and idAtena as separate integers.
 */
package br.com.taltario.common.models.personaldata

import com.google.gson.annotations.SerializedName

data class CivilStatus(
    @SerializedName("id") val id: Int,
    @SerializedName("idAtena") val idAtena: Int,
    @SerializedName("descricao") val description: String
)
