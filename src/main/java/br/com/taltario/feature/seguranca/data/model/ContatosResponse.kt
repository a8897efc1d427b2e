/*
 * Gson wrapper for getContacts replies; contatos is null when the field is absent.
 */
package br.com.taltario.feature.seguranca.data.model

import com.google.gson.annotations.SerializedName

data class ContatosResponse(
    @SerializedName("contatos")
    val contatos: Contacts? = null,
)
