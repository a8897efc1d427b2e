package br.com.taltario.escolhervinculo.data.models

import com.google.gson.annotations.SerializedName

/**
 * Holds the ACQUA association terms text and creation date; both fields may be null.
 */
data class AcquaTerms(
    @SerializedName("dataCriacao")
    val creationData: String?,
    @SerializedName("conteudo")
    val text: String?,
)
