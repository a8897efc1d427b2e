/*
 * Holds a cpf, an operating system version, an operating system type and a token, serialized by
 * Gson under Portuguese keys.
 */
package br.com.taltario.common.models.devicetoken

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * systemType defaults to ANDROID when it is not passed.
 */
data class RegisterDeviceToken(
    @SerializedName("cpf")
    val cpf: String,

    @SerializedName("sistemaOperacional")
    val systemVersion: String,

    @SerializedName("tipoSistemaOperacional")
    val systemType: String = "ANDROID",

    @SerializedName("token")
    val token: String,
) : Serializable
