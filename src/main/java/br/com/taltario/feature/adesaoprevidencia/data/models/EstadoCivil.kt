/*
 * Gson model wrapping one nullable integer sent under key id.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

data class EstadoCivil(
    @SerializedName("id") val id: Int?
)
