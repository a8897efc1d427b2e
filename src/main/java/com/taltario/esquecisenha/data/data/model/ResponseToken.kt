/*
 * Payload of sendMail's response, using the same idToken JSON key that BodyToken and BodyReset
 * write.
 */
package com.taltario.esquecisenha.data.data.model

import com.google.gson.annotations.SerializedName

data class ResponseToken(
    @SerializedName("idToken") val idToken: String,
)
