/*
 * Gson model of a CPF check reply, with both fields nullable.
 */
package br.com.taltario.common.models.login

import com.google.gson.annotations.SerializedName

data class CheckCPFResponse(
    @SerializedName("codigo")
    val code: Int?,
    @SerializedName("nome")
    val name: String?
)
