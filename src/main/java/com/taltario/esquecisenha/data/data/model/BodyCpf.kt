/*
 * Request body for sendMail, which Gson serializes as a single cpf field.
 */
package com.taltario.esquecisenha.data.data.model

import com.google.gson.annotations.SerializedName

data class BodyCpf(
    @SerializedName("cpf") val cpf: String
)
