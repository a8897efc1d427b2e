package br.com.taltario.feature.aprenda.data.models

import com.google.gson.annotations.SerializedName

/**
 * Holds "url", the authenticated Acqua link; it is null whenever that key is absent.
 */
data class UrlAcquaResponse(
    @SerializedName(value = "url")
    val url: String?
)
