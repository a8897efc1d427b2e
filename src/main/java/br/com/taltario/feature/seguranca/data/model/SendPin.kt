/*
 * Request body for sendPin, in which cpf and metodoEnvio are both required non-null strings.
 */
package br.com.taltario.feature.seguranca.data.model

import com.google.gson.annotations.SerializedName

class SendPin(
    @SerializedName("cpf")
    val cpf: String,
    @SerializedName("metodoEnvio")
    val metodoEnvio: String,
)
