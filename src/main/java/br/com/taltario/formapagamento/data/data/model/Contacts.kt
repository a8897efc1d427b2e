/*
 * Gson wrapper that exposes the contatos array as a nullable list of contacts.
 */
package br.com.taltario.formapagamento.data.data.model

import com.google.gson.annotations.SerializedName

data class Contacts(
    @SerializedName("contatos")
    val contacts: List<ContactInfo>? = null
)
