/*
 * Gson model of a phone number split into ddi, ddd and telefone parts, each a nullable string.
 */
package br.com.taltario.feature.seguranca.data.model

import com.google.gson.annotations.SerializedName

data class Telefone(
    @SerializedName("ddi")
    val ddi: String? = null,
    @SerializedName("ddd")
    val ddd: String? = null,
    @SerializedName("telefone")
    val telefone: String? = null,
)
