/*
 * Wraps session data read from the JSON key dadosSessao, null if absent.
 */
package br.com.taltario.common.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SessionLogin(
    @Expose @SerializedName("dadosSessao") val sessionLogin: DataSession?
)
