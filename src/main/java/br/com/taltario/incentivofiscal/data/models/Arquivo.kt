/*
 * File record that Gson builds from the arquivo object of a BoletoAporteResponse, one field per
 * annotated key.
 */
package br.com.taltario.incentivofiscal.data.models

import com.google.gson.annotations.SerializedName

data class Arquivo(
    @SerializedName("id")
    val id: String,
    @SerializedName("urlAssinada")
    val urlAssinada: String,
    @SerializedName("nome")
    val nome: String
)
