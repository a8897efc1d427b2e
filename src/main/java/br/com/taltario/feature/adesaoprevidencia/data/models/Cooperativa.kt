/*
 * Gson model holding one required integer, serialized under key idPostoAtendimento.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

data class Cooperativa(
    @SerializedName("idPostoAtendimento") val idPostoAtendimento: Int
)
