/*
 * Gson model of one Countries entry: an integer id and nome read as name.
 */
package br.com.taltario.common.models.personaldata

import com.google.gson.annotations.SerializedName

data class Countries(
    @SerializedName("id") val id: Int,
    @SerializedName("nome") val name: String
)
