/*
 * Gson model of a questionnaire payload: an optional questionario holds metadata strings and a
 * list of questions, each with an optional list of numbered options, and SerializedName maps the
 * Portuguese JSON keys onto these property names.
 */
package br.com.taltario.feature.quantaquestionarios.data.model

import com.google.gson.annotations.SerializedName

class EducationalReminderQuestions {
    /**
     * Stays null when the JSON has no questionario key, so callers must check it before reading
     * items.
     */
    @SerializedName("questionario")
    var questionario: Questionario? = null

    data class Questionario(

        @SerializedName("valorEstatico") var staticValue: String,

        @SerializedName("idQuestionario") var idQuestions: String,

        @SerializedName("nome") var name: String,

        @SerializedName("descricao") var description: String,

        @SerializedName("dataCriado") var dateCreation: String,

        @SerializedName("dataAtualizado") var dateUpdated: String,

        @SerializedName("itens") var itens: List<Question>
    )

    data class Question(
        @SerializedName("pergunta") var question: String,
        @SerializedName("opcoes") var options: ArrayList<Option>?,
    )

    /**
     * Uses the same idOpcao key as EducationalReminderResponse.Resposta.
     */
    data class Option(
        @SerializedName("idOpcao") var idOption: Int,
        @SerializedName("texto") var text: String,
    )
}
