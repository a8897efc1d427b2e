/*
 * Gson-mapped phone kept as three nullable strings under the JSON keys ddi, ddd and numero.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

data class Telefone(
    @SerializedName("ddi")
    val ddi: String?,
    @SerializedName("ddd")
    val ddd: String?,
    @SerializedName("numero")
    val numero: String?
)
