/*
 * Holds telephone, email and cellphone contact data; only cellphone can be omitted when
 * constructed in Kotlin.
 */
package br.com.taltario.common.models

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("telefone") val telephone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("celular") val cellphone: String? = null
)
