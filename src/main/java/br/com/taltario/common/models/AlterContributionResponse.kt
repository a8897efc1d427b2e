/*
 * Reads a single boolean from the valorAlterado key of a Gson-parsed response.
 */
package br.com.taltario.common.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AlterContributionResponse(
    @SerializedName("valorAlterado") val isUpdated: Boolean
) : Serializable
