/*
 * Describes a file by id, title and temporary URL, all nullable strings mapped from Portuguese
 * JSON keys.
 */
package br.com.taltario.common.models.documents

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FileResponse(
    @SerializedName("idArquivo")
    val fileId: String? = null,
    @SerializedName("titulo")
    val title: String? = null,
    @SerializedName("urlTemporaria")
    val url: String? = null,
) : Serializable
