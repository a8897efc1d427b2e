/*
 * Nullable phone and email, which Gson maps to the JSON keys telefone and email.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.domain.model

import com.google.gson.annotations.SerializedName

data class ContactUpdate(
    @SerializedName("telefone")
    val telephone: String?,
    @SerializedName("email")
    val email: String?,
)
