/*
 * Holds a person's basic data, which Gson fills from Portuguese JSON keys, and implements Java
 * Serializable so the whole object can be serialized.
 */
package br.com.taltario.common.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor, and absent JSON keys leave
 * null or 0.
 */
data class BasicDataResponse(
    @SerializedName("cpf") val cpf: String? = null,
    @SerializedName("dataNascimento") val birth: String? = null,
    @SerializedName("idade") val age: Int = 0,
    @SerializedName("idadeAposentadoria") val retirementAge: Int = 0,
    @SerializedName("nome") val name: String? = null,
    @SerializedName("rendaDeclarada") val declaredIncome: String? = null,
    @SerializedName("sexo") val gender: String? = null
) : Serializable
