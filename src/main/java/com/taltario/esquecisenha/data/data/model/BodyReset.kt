/*
 * Request body for reset; Gson writes token as idToken and password as senha.
 */
package com.taltario.esquecisenha.data.data.model

import com.google.gson.annotations.SerializedName

data class BodyReset(
    @SerializedName("idToken") val token: String,
    @SerializedName("senha") val password: String,
)
