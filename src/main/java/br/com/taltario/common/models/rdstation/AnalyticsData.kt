/*
 * A key/value pair that Gson maps to the JSON keys chave and valor.
 */
package br.com.taltario.common.models.rdstation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AnalyticsData(
    @SerializedName("chave") val name: String?,
    @SerializedName("valor") val value: String?
) : Serializable
