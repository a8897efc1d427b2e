package br.com.taltario.common.exceptions

import okhttp3.Request
import java.io.IOException

/**
 * A request that failed before any response arrived (no network, timeout, ...). An IOException, so
 * OkHttp and Retrofit pass it on to the caller. code stays 0 because there is no HTTP status.
 */
class QuantaIOException(
    detailMessage: String?,
    val request: Request,
    val endPoint: String,
    val method: String,
    val code: Int = 0
) : IOException(detailMessage)
