/*
 * Gson model that maps Portuguese JSON keys to English property names. Every property is nullable
 * and defaults to null, so any key missing from the JSON leaves that property null.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.data.models

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("cidade")
    var city: String? = null,
    @SerializedName("complemento")
    var complement: String? = null,
    @SerializedName("cep")
    var cep: String? = null,
    @SerializedName("endereco")
    var address: String? = null,
    @SerializedName("numero")
    var number: String? = null,
    @SerializedName("bairro")
    var neighborhood: String? = null,
    @SerializedName("estado")
    var state: String? = null,
    @SerializedName("siglaEstado")
    var uf: String? = null
)
