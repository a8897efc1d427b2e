/*
 * Maps Answer to AnswerAPI: questionId becomes id; index and indexContainer are dropped.
 */
@file:JvmName("AnswerKt")

package br.com.taltario.common.models.dps

fun Answer.toAnswerAPI(): AnswerAPI {
    return AnswerAPI(questionId, answer)
}
