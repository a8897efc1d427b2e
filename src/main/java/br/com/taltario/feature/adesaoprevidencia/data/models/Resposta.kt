/*
 * Gson-mapped answer carrying a non-null numeric id and its text.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

data class Resposta(
    @SerializedName("id")
    val id: Int,
    @SerializedName("texto")
    val texto: String
)
