/*
 * Parcelable Gson model of access-control fields, mapping Portuguese JSON keys to English
 * properties.
 */
package br.com.taltario.feature.aprenda.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and absent keys keep them.
 */
@Parcelize
data class AcquaControlAccess(
    @SerializedName(value = "numeroAssociado")
    val associateNumber: Int? = null,
    @SerializedName(value = "naoPodeAcessarMensagem")
    val cannotAccessMessage: String? = null,
    @SerializedName(value = "devePedirDataNascimento")
    val mustAskForDateOfBirth: Boolean? = false
) : Parcelable
