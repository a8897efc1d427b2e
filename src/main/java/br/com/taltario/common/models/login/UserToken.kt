/*
 * Holds a token string read from the JSON key autenticacao.
 */
package br.com.taltario.common.models.login

import com.google.gson.annotations.SerializedName

data class UserToken(
    @SerializedName("autenticacao") val token: String?
)
