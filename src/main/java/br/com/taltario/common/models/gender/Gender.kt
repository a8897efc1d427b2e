/*
 * Gson model for one gender entry, mapped from the JSON keys id, idAtena and descricao.
 */
package br.com.taltario.common.models.gender

import com.google.gson.annotations.SerializedName

data class Gender(
    @SerializedName("id") val id: Int,
    @SerializedName("idAtena") val idAtena: Int,
    @SerializedName("descricao") val description: String,
)
