/*
 * Gson model that pairs a file id with its name, read from idArquivo and nome.
 */
package br.com.taltario.rentabilidade.data.models

import com.google.gson.annotations.SerializedName

data class Archive(
    @SerializedName("idArquivo")
    val idArchive: String,
    @SerializedName("nome")
    val name: String
)
