/*
 * Works on a caller-owned mutable list of answers, keyed by questionId, and converts it into API
 * form for sending.
 */
package br.com.taltario.feature.questionarioseguradora.domain.useCase

import br.com.taltario.common.models.dps.Answer
import br.com.taltario.common.models.dps.AnswerAPI
import br.com.taltario.common.models.dps.toAnswerAPI
import br.com.taltario.feature.questionarioseguradora.data.models.InsurerQuizResponse

class AnswersUseCase {
    /**
     * Matches on the element's value field, not an id; a null list or no match yields null.
     */
    fun findElementById(value: String?, elements: List<InsurerQuizResponse.Elements>?): InsurerQuizResponse.Elements? {
        return elements?.find { it.value == value }
    }

    /**
     * Upsert by questionId: if a matching answer exists, only its text changes and its original
     * index and indexContainer are kept; otherwise a new Answer is appended.
     */
    fun answerQuestion(answers: MutableList<Answer>, index: Int, questionId: Int, answer: String, indexContainer: Int? = null) {
        val answered = answers.find { it.questionId == questionId }
        answered?.answer = answer
        if (answered == null) {
            answers.add(Answer(index, questionId, answer, indexContainer))
        }
    }

    /**
     * Drops every answer sharing the index, so all answers recorded under one screen position go
     * together.
     */
    fun removeAnswersByIndex(answers: MutableList<Answer>, index: Int) {
        answers.removeAll { it.index == index }
    }

    fun getAnswerForQuestion(answers: List<Answer>, questionId: Int): Answer? {
        return answers.find { it.questionId == questionId }
    }

    /**
     * Returns a new mutable list, so later edits to it leave the source answers list untouched.
     */
    fun sendAnswersToAPI(answers: List<Answer>): MutableList<AnswerAPI> {
        return answers.map { answer ->
            answer.toAnswerAPI()
        }.toMutableList()
    }
}
