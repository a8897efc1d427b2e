/*
 * Single-field Gson model whose nullable integer maps to JSON key id.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

data class Nacionalidade(
    @SerializedName("id") val id: Int?
)
