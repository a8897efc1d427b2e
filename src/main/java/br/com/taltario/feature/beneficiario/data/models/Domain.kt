/*
 * One "dominios" entry: an optional type name with its list of Value options.
 */
package br.com.taltario.feature.beneficiario.data.models

import com.google.gson.annotations.SerializedName

data class Domain(
    @SerializedName("tipo")
    val type: String? = null,
    @SerializedName("valores")
    val value: List<Value>
)
