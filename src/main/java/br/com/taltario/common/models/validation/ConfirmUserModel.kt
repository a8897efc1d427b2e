/*
 * Gson payload pairing a CPF with a confirmation code, serialized under the keys cpf and codigo.
 */
package br.com.taltario.common.models.validation

import com.google.gson.annotations.SerializedName

data class ConfirmUserModel (
    @SerializedName("cpf")
    val cpf: String,

    @SerializedName("codigo")
    val code: String
)
