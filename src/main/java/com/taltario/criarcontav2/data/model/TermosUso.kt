/*
 * Terms of use content; Gson keeps dataCriacao as a raw String, not a parsed date.
 */
package com.taltario.criarcontav2.data.model

import com.google.gson.annotations.SerializedName

data class TermosUso(
    @SerializedName("dataCriacao")
    val dataCriacao: String,

    @SerializedName("conteudo")
    val conteudo: String
)
