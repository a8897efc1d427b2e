/*
 * Carries the inscription number and authentication token sent under the contracting body's adesao
 * key.
 */
package br.com.quararo.familiarprotection.data.models

import com.google.gson.annotations.SerializedName

data class AdhesionReq(
    @SerializedName("inscricao")
    val inscription: Int,
    @SerializedName("tokenAutenticacao")
    val token: String
)
