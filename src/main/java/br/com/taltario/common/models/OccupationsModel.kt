/*
 * Gson fills one occupation's id, code and description from the annotated JSON keys.
 */
package br.com.taltario.common.models

import com.google.gson.annotations.SerializedName

data class OccupationsModel(
    @SerializedName("id") var id: String,
    @SerializedName("codigo") var code: String,
    @SerializedName("descricao") var description: String
)
