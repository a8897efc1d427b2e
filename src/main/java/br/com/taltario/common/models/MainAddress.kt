/*
 * Gson-mapped address with Portuguese JSON keys; every field is a nullable var, so partial
 * payloads deserialize and readers must null-check, including the nested City and State.
 */
package br.com.taltario.common.models

import com.google.gson.annotations.SerializedName

data class MainAddress (
    @SerializedName("bairro")
    var neighborhood: String?,
    @SerializedName("cep")
    var cep: String?,
    @SerializedName("complemento")
    var complement: String?,
    @SerializedName("logradouro")
    var street: String?,
    @SerializedName("numero")
    var number: String?,
    @SerializedName("municipio")
    var city: City?,
    @SerializedName("uf")
    var state: State?
)
