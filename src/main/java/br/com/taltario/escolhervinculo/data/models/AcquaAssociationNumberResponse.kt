package br.com.taltario.escolhervinculo.data.models

import com.google.gson.annotations.SerializedName

/**
 * Response of the ACQUA registration call; the returned user id may be null.
 */
data class AcquaAssociationNumberResponse(
    @SerializedName("idUsuario")
    val idUsuario: Int?,
)
