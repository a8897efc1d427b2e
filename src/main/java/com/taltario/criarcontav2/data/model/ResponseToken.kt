/*
 * Email-step response carrying an idToken, the field name later request bodies reuse.
 */
package com.taltario.criarcontav2.data.model

import com.google.gson.annotations.SerializedName

data class ResponseToken(
    @SerializedName("idToken")
    val idToken: String
)
