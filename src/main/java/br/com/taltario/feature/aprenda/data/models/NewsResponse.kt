/*
 * Gson model of one news item, mapping Portuguese JSON keys to English names and nesting its media
 * as MediaNewsResponse.
 */
package br.com.taltario.feature.aprenda.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewsResponse(
    @SerializedName(value = "codigo")
    val id: Int?,
    @SerializedName(value = "titulo")
    val title: String?,
    @SerializedName(value = "conteudo")
    val description: String?,
    @SerializedName(value = "dataPublicacao")
    val date: String?,
    @SerializedName(value = "midiaNoticia")
    val mediaNews: MediaNewsResponse?,
    @SerializedName(value = "visualizacoes")
    val views: Int?
) : Serializable
