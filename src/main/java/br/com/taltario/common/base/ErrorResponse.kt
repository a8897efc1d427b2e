/*
 * Gson model for an error body that holds an errors list, a single error string, or both; absent
 * fields stay null.
 */
package br.com.taltario.common.base

import br.com.taltario.common.models.DefaultResponseObject
import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("errors")
    val errors: List<DefaultResponseObject>? = null,
    @SerializedName("error")
    val error: String? = null
)
