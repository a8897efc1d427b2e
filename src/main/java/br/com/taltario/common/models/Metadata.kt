/*
 * Serializable name, value and message record; Gson key matching is case-sensitive, so the message
 * must arrive under capitalized "Mensagem".
 */
package br.com.taltario.common.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Metadata(
    @SerializedName("nome")
    val name: String,
    @SerializedName("valor")
    val value: String,
    @SerializedName("Mensagem")
    val message: String
): Serializable
