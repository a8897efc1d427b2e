/*
 * Identifies a proponent by an optional cpf string only.
 */
package br.com.quararo.familiarprotection.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Proponent(
    @SerializedName("cpf")
    val cpf: String? = null
) : Serializable
