/*
 * Parcelable error record: code, url and errorType are required, error and message default to
 * null, and method defaults to an empty string.
 */
package br.com.taltario.common.models.throwable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThrowableResponse(
    val code: Int,
    val error: String? = null,
    val message: String? = null,
    val url: String,
    val method: String? = "",
    val errorType: ErrorType
) : Parcelable
