/*
 * Gson model of one entry: integer id plus the descricao text.
 */
package br.com.taltario.common.models.personaldata

import com.google.gson.annotations.SerializedName

data class BornIn(
    @SerializedName("id") val id: Int,
    @SerializedName("descricao") val description: String
)
