package br.com.taltario.escolhervinculo.data.models

import com.google.gson.annotations.SerializedName

/**
 * Request body for the ACQUA registration POST. Every field defaults to null, so callers set only
 * what applies, such as the birth date or the legal representative's details.
 */
data class AcquaAssociationNumberRequest(
    @SerializedName("dataNascimento")
    val dataNascimento: String? = null,
    @SerializedName("cpfRepresentanteLegal")
    val cpfRepresentanteLegal: String? = null,
    @SerializedName("nomeRepresentanteLegal")
    val nomeRepresentanteLegal: String? = null,
    @SerializedName("emailRepresentanteLegal")
    val emailRepresentanteLegal: String? = null,
)
