/*
 * Gson request body sending a nullable birth date as JSON key dataNascimento.
 */
package br.com.taltario.feature.aprenda.data.models

import com.google.gson.annotations.SerializedName

data class AcquaAssociationNumberRequest(
    @SerializedName(value = "dataNascimento")
    val dataNascimento: String?
)
