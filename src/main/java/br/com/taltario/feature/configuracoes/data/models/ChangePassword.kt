/*
 * Request body for a password change; Gson writes the fields under the keys senha and novaSenha.
 */
package br.com.taltario.feature.configuracoes.data.models

import com.google.gson.annotations.SerializedName

data class ChangePassword(
    @SerializedName("senha")
    val password: String,
    @SerializedName("novaSenha")
    val newPassword: String
)
