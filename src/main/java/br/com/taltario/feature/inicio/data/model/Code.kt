/*
 * Wraps the numeric image code read from "codigo", which is null when absent.
 */
package br.com.taltario.feature.inicio.data.model

import com.google.gson.annotations.SerializedName

data class Code(
    @SerializedName(value = "codigo")
    val code: Int?,
)
