/*
 * Gson-mapped pair of optional CPF and full-name strings, both defaulting to null.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

data class ResponsavelLegal(
    @SerializedName("cpf")
    val cpf: String? = null,
    @SerializedName("nomeCompleto")
    val nomeCompleto: String? = null
)
