/*
 * Gson model pairing two nullable strings, serialized as cidade and uf.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

data class Naturalidade(
    @SerializedName("cidade") val cidade: String?,
    @SerializedName("uf") val uf: String?,
)
