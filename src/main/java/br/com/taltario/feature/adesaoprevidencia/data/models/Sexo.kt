/*
 * Gson-mapped wrapper around one nullable numeric id, with no default.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

data class Sexo(
    @SerializedName("id")
    val id: Int?
)
