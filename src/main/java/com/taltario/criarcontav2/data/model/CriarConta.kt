/*
 * Account-creation request body whose Gson keys nome and senha differ from the Kotlin names;
 * password may be null.
 */
package com.taltario.criarcontav2.data.model

import com.google.gson.annotations.SerializedName

data class CriarConta(
    @SerializedName("cpf")
    val cpf: String,

    @SerializedName("nome")
    val name: String,

    @SerializedName("senha")
    val password: String?,

    @SerializedName("idToken")
    val idToken: String,
)
