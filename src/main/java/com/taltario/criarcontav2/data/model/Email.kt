/*
 * Carries one email address that Gson reads and writes under the key "email".
 */
package com.taltario.criarcontav2.data.model

import com.google.gson.annotations.SerializedName

data class Email(
    @SerializedName("email")
    val email: String,
)
