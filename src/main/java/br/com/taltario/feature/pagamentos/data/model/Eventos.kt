/*
 * Gson model of one charge event: a competence date kept as raw text, a description and a Double
 * amount.
 */
package br.com.taltario.feature.pagamentos.data.model

import com.google.gson.annotations.SerializedName

data class Eventos(
    @SerializedName("dataCompetencia")
    val dataCompetencia: String,
    @SerializedName("descricaoEvento")
    val descricaoEvento: String,
    @SerializedName("valorEvento")
    val valorEvento: Double
)
