/*
 * Gson body carrying a cell phone number, email and contact type id, where unset fields default to
 * empty or zero.
 */
package br.com.taltario.formapagamento.data.data.model

import com.google.gson.annotations.SerializedName

data class ContactsBody(
    @SerializedName("numeroCelular")
    val phone: String? = "",
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("idTipoContato")
    val contactTypeId: Int? = 0
)
