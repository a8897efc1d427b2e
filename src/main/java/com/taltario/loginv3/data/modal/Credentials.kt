/*
 * Pairs a CPF with a password; Gson writes the password under the key senha.
 */
package com.taltario.loginv3.data.modal

import com.google.gson.annotations.SerializedName

data class Credentials(
    @SerializedName("cpf")
    val cpf: String,
    @SerializedName("senha")
    val password: String
)
