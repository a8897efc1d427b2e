/*
 * Holds one reminder action as Gson reads it from the Portuguese JSON keys; all four fields may be
 * null.
 */
package br.com.taltario.feature.inicio.data.model

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName(value = "acao")
    val action: String?,
    @SerializedName(value = "nome")
    val name: String?,
    @SerializedName(value = "tipo")
    val type: String?,
    @SerializedName(value = "obrigatorio")
    val mandatory: Boolean?,
)
