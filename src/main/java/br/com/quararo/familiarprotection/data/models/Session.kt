/*
 * Top-level session envelope; Gson reads its single nested object into session.
 */
package br.com.quararo.familiarprotection.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Session(
    @Expose
    @SerializedName("dadosSessao")
    val session: DataSession?
)
