/*
 * Gson response body whose only field is a nullable integer, idUsuario.
 */
package br.com.taltario.feature.aprenda.data.models

import com.google.gson.annotations.SerializedName

data class AcquaAssociationNumberResponse(
    @SerializedName(value = "idUsuario")
    val idUsuario: Int?
)
