/*
 * Request body that Gson serializes with the nullable codigo and cpfIndicado fields.
 */
package br.com.taltario.escolhervinculo.data.models

import com.google.gson.annotations.SerializedName

data class IndicateFamiliarNumberRequest(
    @SerializedName("codigo") val codigo: String?,
    @SerializedName("cpfIndicado") val cpfIndicado: String?
)
