/*
 * Gson maps each cooperative's JSON fields id and nome onto id and name.
 */
package br.com.taltario.escolhervinculo.data.models

import com.google.gson.annotations.SerializedName

data class CooperativeModel(
    @SerializedName("id") val id: Int,
    @SerializedName("nome") val name: String
)
