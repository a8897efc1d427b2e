/*
 * Gson fills the three phone parts, each nullable, from the annotated JSON keys.
 */
package br.com.taltario.common.models

import com.google.gson.annotations.SerializedName

data class Phone(
    @SerializedName("ddd") val ddd: String?,
    @SerializedName("ddi") val ddi: String?,
    @SerializedName("telefone") val phone: String?
)
