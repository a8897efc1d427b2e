/*
 * Request body that pairs the chosen coverages with optional questionnaire answers for Gson
 * serialization.
 */
package br.com.quararo.familiarprotection.data.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * questions defaults to null when no answers are sent.
 */
data class FamiliarProtectionReq(
    @SerializedName("coberturas")
    val coverages: CoverageReq,
    @SerializedName("questionarios")
    val questions: List<QuestionReq>? = null
) : Serializable
