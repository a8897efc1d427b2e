/*
 * Pairs a city's IBGE code with its name; both are nullable and mutable.
 */
package br.com.taltario.common.models

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("codigoIbge") var ibgeCode: Int?,
    @SerializedName("nome") var name: String?
)
