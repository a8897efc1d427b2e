/*
 * Holds the token fields that Gson reads from a login response.
 */
package com.taltario.loginv3.data.modal

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves its field null; accessToken
 * maps to token.
 */
data class LoginV3Response(
    @SerializedName("accessToken")
    val token: String? = null,
    @SerializedName("tokenType")
    val tokenType: String? = null,
    @SerializedName("refreshToken")
    val refreshToken: String? = null,
)
