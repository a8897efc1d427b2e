/*
 * Pairs a file name with its Base64 content; both are nullable and default to null.
 */
package br.com.taltario.common.models.documents

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DocumentRegulation(
    @SerializedName("nomeArquivo")
    val name: String? = null,
    @SerializedName("arquivoBase64")
    val archive: String? = null,
) : Serializable
