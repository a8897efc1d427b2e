/*
 * Holds one address that Gson maps to and from JSON, binding each property to the key in its
 * SerializedName annotation instead of its Kotlin name.
 */
package br.com.taltario.feature.simularresgate.data.model

import com.google.gson.annotations.SerializedName

/**
 * All thirteen properties are non-null strings, including inclusionDate and number, so any parsing
 * or date handling is left to the code that reads them.
 */
data class Address(
    @SerializedName("bairro")
    val neighborhood: String,
    @SerializedName("cep")
    val postalCode: String,
    @SerializedName("codigoEndereco")
    val addressCode: String,
    @SerializedName("complemento")
    val complement: String,
    @SerializedName("correspondencia")
    val mail: String,
    @SerializedName("dataInclusao")
    val inclusionDate: String,
    @SerializedName("logradouro")
    val place: String,
    @SerializedName("nomeCidade")
    val city: String,
    @SerializedName("nomePais")
    val country: String,
    @SerializedName("numero")
    val number: String,
    @SerializedName("origemEndereco")
    val addressOrigin: String,
    @SerializedName("siglaUF")
    val initialsState: String,
    @SerializedName("tipoEndereco")
    val addreddType: String
)
