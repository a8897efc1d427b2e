/*
 * Carries only a response's success flag, read from the "sucesso" key.
 */
package br.com.taltario.common.models

import com.google.gson.annotations.SerializedName

data class CommonResponse(
    @SerializedName("sucesso") val success: Boolean
)
