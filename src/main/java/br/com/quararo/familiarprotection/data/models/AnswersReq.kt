/*
 * Pairs an answer id with optional text; when text is left null, a default Gson omits it from the
 * JSON.
 */
package br.com.quararo.familiarprotection.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AnswersReq(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("texto")
    val text: String? = null
) : Serializable
