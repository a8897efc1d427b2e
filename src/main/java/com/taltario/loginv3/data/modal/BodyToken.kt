/*
 * Carries one ID token, which Gson reads and writes under the key idToken.
 */
package com.taltario.loginv3.data.modal

import com.google.gson.annotations.SerializedName

data class BodyToken(
    @SerializedName("idToken")
    val idToken : String
)
