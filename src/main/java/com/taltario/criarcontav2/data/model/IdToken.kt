/*
 * Token-check request body pairing the idToken with the codigo JSON field.
 */
package com.taltario.criarcontav2.data.model

import com.google.gson.annotations.SerializedName

data class IdToken(
    @SerializedName("idToken")
    val idToken: String,

    @SerializedName("codigo")
    val codigo: String,
)
