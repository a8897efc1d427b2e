/*
 * One questionnaire entry of a request, holding the question id and its answers.
 */
package br.com.quararo.familiarprotection.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * questionId has no default and must be passed, though it may be null.
 */
data class QuestionReq(
    @SerializedName("id")
    val questionId: Int?,
    @SerializedName("respostas")
    val answers: List<AnswersReq>? = null
) : Serializable
