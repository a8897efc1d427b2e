/*
 * Request body for Gson; tags has no default, so every caller must supply it, while the other
 * fields default to null.
 */
package br.com.taltario.common.models.rdstation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RdStationRequest(
    @SerializedName("cpf") val cpf: String? = null,
    @SerializedName("tags") val tags: List<String>,
    @SerializedName("nome") val name: String? = null,
    @SerializedName("email") val mail: String? = null,
    @SerializedName("telefone") val phone: String? = null,
    @SerializedName("metadados") val metadata: List<AnalyticsData>? = null
) : Serializable
