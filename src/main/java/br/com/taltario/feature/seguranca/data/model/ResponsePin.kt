/*
 * Gson reply of sendPin holding a mutable idToken, null when not sent.
 */
package br.com.taltario.feature.seguranca.data.model

import com.google.gson.annotations.SerializedName

class ResponsePin(
    @SerializedName("idToken")
    var idToken: String? = null,
)
