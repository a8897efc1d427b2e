/*
 * Describes one notification read from JSON. The read flag is the only var, so it can change in
 * place after parsing while the other fields stay fixed.
 */
package br.com.taltario.feature.inicio.data.model

import com.google.gson.annotations.SerializedName

class Notifications(
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "titulo")
    val title: String,
    @SerializedName(value = "conteudo")
    val description: String,
    @SerializedName(value = "dataEnvio")
    val date: String,
    @SerializedName(value = "lida")
    var read: Boolean
)
