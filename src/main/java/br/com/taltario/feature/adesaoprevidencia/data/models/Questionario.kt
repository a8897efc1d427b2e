/*
 * Gson-mapped questionnaire made of an optional id and a required list of answers.
 */
package br.com.taltario.feature.adesaoprevidencia.data.models

import com.google.gson.annotations.SerializedName

data class Questionario(
    @SerializedName("id")
    val id: Int? = 40,
    @SerializedName("respostas")
    val respostas: List<Resposta>
)
