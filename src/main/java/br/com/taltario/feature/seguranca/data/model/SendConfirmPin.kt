/*
 * Request body for verifyPin that pairs an idToken with a codigo; it is Serializable, so it can go
 * through Java serialization.
 */
package br.com.taltario.feature.seguranca.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SendConfirmPin(
    @SerializedName("idToken")
    var idToken: String? = null,
    @SerializedName("codigo")
    var codigo: String? = null
) : Serializable
