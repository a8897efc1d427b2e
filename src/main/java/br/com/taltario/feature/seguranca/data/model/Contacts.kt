/*
 * Gson model of a contact pair: an email and a Telefone, either possibly null.
 */
package br.com.taltario.feature.seguranca.data.model

import com.google.gson.annotations.SerializedName

data class Contacts(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("telefone")
    val telefone: Telefone? = null,
)
