/*
 * Gson model holding the file id string sent under the idArquivo key.
 */
package br.com.taltario.feature.quantasaldoextrato.data.model

import com.google.gson.annotations.SerializedName

data class IdArquivo (
    @SerializedName("idArquivo")
    var idArquivo :String
)
