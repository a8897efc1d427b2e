/*
 * Reply with a required "mensagem" string and an optional code string read from "codigo".
 */
package br.com.taltario.feature.inicio.data.model

import com.google.gson.annotations.SerializedName

class IndicarFamiliarResponse(
    @SerializedName("mensagem")
    val mensagem: String,
    @SerializedName("codigo")
    val code: String? = null
)
