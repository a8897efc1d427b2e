/*
 * Gson model of news media: image name, MIME type, Base64 image data and video link.
 */
package br.com.taltario.feature.aprenda.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable so it can sit inside a Serializable NewsResponse.
 */
data class MediaNewsResponse(
    @SerializedName(value = "nomeImagem")
    val nameImage: String?,
    @SerializedName(value = "mimeTypeImagem")
    val typeImage: String?,
    @SerializedName(value = "arquivoImagemBase64")
    val fileImage: String?,
    @SerializedName(value = "linkVideo")
    val linkVideo: String?
) : Serializable
