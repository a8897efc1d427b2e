/*
 * Gson maps the JSON keys nomeArquivo and arquivoBase64 onto two nullable strings holding the
 * document's name and content.
 */
package br.com.taltario.servicos.data.model

import com.google.gson.annotations.SerializedName

data class Document(
    @SerializedName("nomeArquivo")
    val name: String? = null,
    @SerializedName("arquivoBase64")
    val archive: String? = null
)
