/*
 * Wraps an optional FileResponse under the JSON key arquivo, defaulting to null.
 */
package br.com.taltario.common.models.documents

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DocumentResponse(
    @SerializedName("arquivo")
    val file: FileResponse? = null,
) : Serializable
