/*
 * Gson model wrapping one non-nullable integer, sent under key id.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

data class PlanoPrevidencia(
    @SerializedName("id") val id: Int
)
