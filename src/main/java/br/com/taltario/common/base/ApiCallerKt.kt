/*
 * Builds ThrowableResponse values for an HTTP failure or a QuantaIOException, so ApiCaller can
 * pass the status code, endpoint and method to the retry screen along with an error type.
 */
@file:JvmName("ApiCallerKt")

package br.com.taltario.common.base

import br.com.taltario.common.exceptions.QuantaIOException
import br.com.taltario.common.models.throwable.ErrorType
import br.com.taltario.common.models.throwable.ThrowableResponse
import retrofit2.HttpException

fun HttpException.getThrowableResponse(): ThrowableResponse {
    var endpoint =
        this.response()?.raw()?.request?.url?.toUrl()?.path ?: ""
    // A query is appended after a slash: path /v1/users with query id=3 gives /v1/users/id=3, and
    // without a query the path stays as it is.
    endpoint =
        if (!this.response()?.raw()?.request?.url?.toUrl()?.query.isNullOrEmpty()) {
            "$endpoint/${this.response()?.raw()?.request?.url?.toUrl()?.query ?: ""}"
        } else {
            endpoint
        }

    // Without a raw response the code defaults to 500 and the message to empty.
    return ThrowableResponse(
        this.response()?.raw()?.code ?: 500,
        "Internal Server Error",
        this.response()?.raw()?.message ?: "",
        url = endpoint,
        method = this.response()?.raw()?.request?.method,
        errorType = ErrorType.INTERNAL_EXCEPTION
    )
}

fun QuantaIOException.getThrowableResponse(): ThrowableResponse {
    return ThrowableResponse(
        code = this.code,
        url = this.endPoint,
        method = this.method,
        errorType = ErrorType.IO_EXCEPTION
    )
}
