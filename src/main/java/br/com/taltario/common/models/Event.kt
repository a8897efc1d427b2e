/*
 * Gson-mapped event record; every parameter has a default, so absent JSON keys leave fields null.
 */
package br.com.taltario.common.models

import com.google.gson.annotations.SerializedName

data class Event(
    @SerializedName("descricaoEvento")
    var description: String? = null,
    @SerializedName("valor")
    var value: Double? = null
)
