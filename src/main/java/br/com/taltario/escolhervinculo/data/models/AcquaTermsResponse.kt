package br.com.taltario.escolhervinculo.data.models

import com.google.gson.annotations.SerializedName

/**
 * Payload of getAcquaTerms; the terms sit under the key termosUso and may be null.
 */
data class AcquaTermsResponse(
    @SerializedName("termosUso")
    val useTerms: AcquaTerms?,
)
