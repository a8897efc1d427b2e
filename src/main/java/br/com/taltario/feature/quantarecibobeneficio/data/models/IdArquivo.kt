/*
 * Gson model that holds one file id read from the idArquivo key.
 */
package br.com.taltario.feature.quantarecibobeneficio.data.models

import com.google.gson.annotations.SerializedName

data class IdArquivo(
    @SerializedName("idArquivo")
    var idArquivo: String
)
