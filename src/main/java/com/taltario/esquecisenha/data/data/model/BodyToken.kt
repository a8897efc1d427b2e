/*
 * Request body for validatedToken; Gson writes token under the idToken key.
 */
package com.taltario.esquecisenha.data.data.model

import com.google.gson.annotations.SerializedName

data class BodyToken(
    @SerializedName("idToken") val token: String,
    @SerializedName("codigo") val codigo: String,
)
