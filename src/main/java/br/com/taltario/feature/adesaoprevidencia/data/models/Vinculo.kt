/*
 * Gson-mapped link holding an optional Empregador and an optional Cooperativa, both defaulting to
 * null.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

data class Vinculo(
    @SerializedName("empregador")
    val empregador: Empregador? = null,
    @SerializedName("cooperativa")
    val cooperativa: Cooperativa? = null
)
