/*
 * Gson model of an answer set: a respondent, the questionnaire id and, per question, a list of
 * option ids, so one question can carry several options.
 */
package br.com.taltario.feature.quantaquestionarios.data.model

import com.google.gson.annotations.SerializedName

data class EducationalReminderResponse(
        @SerializedName("respondente") var respondant: Respondente,
        @SerializedName("idQuestionario") var idQuestions: String,
        @SerializedName("respostas") var answers: ArrayList<Respostas>
) {

    data class Respondente(
            @SerializedName("identificador") var identifier: String,
            @SerializedName("nome") var name: String
    )

    /**
     * Gson leaves null fields out by default, so a null idQuestion or idOption is dropped from the
     * written JSON.
     */
    data class Respostas(
            @SerializedName("idQuestao") var idQuestion: Int?,
            @SerializedName("respostas") var answer: List<Resposta>
    )

    data class Resposta(
            @SerializedName("idOpcao") var idOption: Int?
    )
}
