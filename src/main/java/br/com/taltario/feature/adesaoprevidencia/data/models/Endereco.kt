/*
 * Gson model of seven nullable strings, each mapped to the JSON key of the same name.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

/**
 * No defaults are given, so Kotlin callers must pass all seven values, even if null.
 */
data class Endereco(
    @SerializedName("cep") val cep: String?,
    @SerializedName("logradouro") val logradouro: String?,
    @SerializedName("numero") val numero: String?,
    @SerializedName("complemento") val complemento: String?,
    @SerializedName("bairro") val bairro: String?,
    @SerializedName("cidade") val cidade: String?,
    @SerializedName("siglaUf") val siglaUf: String?,
)
