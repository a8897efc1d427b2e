/*
 * Holds one bank parsed by Gson from the JSON keys codigo and nome.
 */
package br.com.taltario.formapagamento.data.data.model

import com.google.gson.annotations.SerializedName

data class Bank(
    @SerializedName("codigo")
    val code: String? = null,
    @SerializedName("nome")
    val name: String? = null
)
