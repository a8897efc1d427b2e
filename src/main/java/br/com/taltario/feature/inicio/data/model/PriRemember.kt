/*
 * Raw reminder read from the Portuguese JSON keys, with every field nullable. PriRemindersMapper
 * turns it into the entities model and fills each gap with a default, such as -1 for the id.
 */
package br.com.taltario.feature.inicio.data.model

import com.google.gson.annotations.SerializedName

data class PriRemember(
    @SerializedName(value = "id")
    val id: Int?,
    @SerializedName(value = "titulo")
    val title: String?,
    @SerializedName(value = "mensagem")
    val message: String?,
    @SerializedName(value = "imagem")
    val image: Code?,
    @SerializedName(value = "acoes")
    val action: List<Action>?
)
