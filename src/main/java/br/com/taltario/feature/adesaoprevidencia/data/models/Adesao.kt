/*
 * Gson model of the adhesion block: the channel, the envelope token and the billing data in
 * Cobranca.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

data class Adesao(
    @SerializedName("canalAdesao") val canalAdesao: String,
    @SerializedName("tokenEnvelope") val tokenEnvelope: String,
    @SerializedName("cobranca") val cobranca: Cobranca
)
