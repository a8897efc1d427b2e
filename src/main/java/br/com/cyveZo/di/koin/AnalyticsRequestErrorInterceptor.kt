/*
 * Watches each HTTP call and records unsuccessful requests as analytics events. The request body
 * is copied to text first. The response body is then read and parsed as a generic response. An
 * event is registered when the response carries an error code, has no result or fails to parse.
 * The body is then rebuilt for the rest of the chain. A call that throws is also recorded, then
 * rethrown wrapped in a QuantaIOException. All calls on this instance share one mutable event
 * object, so every property write and register call happens under a lock on the instance.
 */
package br.com.cyveZo.di.koin

import br.com.taltario.common.exceptions.QuantaIOException
import br.com.taltario.common.models.DefaultResponse
import com.google.gson.Gson
import com.taltario.coreanalytics.mixpanel.CoreAnalytics
import com.taltario.coreanalytics.model.AppAnalyticsEvent
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.koin.java.KoinJavaComponent.inject

class AnalyticsRequestErrorInterceptor : Interceptor {

    /**
     * Resolved lazily from Koin on first use.
     */
    private val coreAnalytics: CoreAnalytics by inject(CoreAnalytics::class.java)

    /**
     * Reused for every registration, and its property map is replaced each time, which is why
     * writes to it are synchronized.
     */
    private var event = AppAnalyticsEvent(
        id = "analytics-2",
        group = "Analytics",
        name = "Analytics - Mapear requests sem sucesso"
    )

    companion object {
        const val HTTP_BODY = "HTTPBODY"
        const val BODY = "BODY"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // A request with no body leaves the buffer empty, so the text is an empty string.
        val requestBuffer = Buffer()
        request.body?.writeTo(requestBuffer)
        val requestBodyAsString = requestBuffer.readUtf8()

        try {

            val response = chain.proceed(request)

            // string() reads and closes the whole body, so the original response body cannot be
            // read again afterwards.
            val responseBodyStream = response.body?.string()
            val gson = Gson()
            try {
                val genericResponse =
                    gson.fromJson(responseBodyStream, DefaultResponse::class.java)

                // Register responses carrying an error code or no result
                if (genericResponse.errorCode != null) {
                    registerErrorAnalytics(
                        response,
                        requestBodyAsString,
                        responseBodyStream,
                        genericResponse
                    )
                } else {
                    if (genericResponse.result == null) {
                        registerErrorAnalytics(
                            response,
                            requestBodyAsString,
                            responseBodyStream,
                            genericResponse
                        )
                    }
                }

            } catch (e: Exception) {
                // Any exception while parsing or inspecting the body, such as a body that does not
                // fit the generic response, is recorded with the exception's message.
                registerErrorAnalytics(
                    response,
                    requestBodyAsString,
                    responseBodyStream,
                    errorMessage = e.message
                )
            }

            // The body was consumed above, so it is rebuilt for the caller
            var responseBuilder: ResponseBody? = null
            responseBodyStream?.let {
                responseBuilder =
                    it.toResponseBody(response.body?.contentType())
            }


            // When the response had no body, the rebuilt response has none either.
            return response.newBuilder().body(responseBuilder).build()

        } catch (e: Throwable) {
            val quantaIOException = QuantaIOException(
                detailMessage = e.message,
                request = request,
                endPoint = request.url.toString(),
                method = request.method
            )

            synchronized(this) {
                val event = getAnalyticsEventThrowable(request, e.message)

                coreAnalytics.register(event)
            }
            throw quantaIOException
        }
    }

    private fun registerErrorAnalytics(
        response: Response,
        requestBodyAsString: String?,
        responseBodyStream: String?,
        genericResponse: DefaultResponse<*>? = null,
        errorMessage: String? = null
    ) {
        // The error text comes from the server's error field when an error code is present,
        // otherwise from a caught exception, otherwise from the HTTP reason phrase. For example, a
        // parsed response with no error code and a null result falls through to response.message.
        var error = ""
        if (genericResponse?.errorCode != null) {
            error = genericResponse.error ?: ""
        } else if (errorMessage != null) {
            error = errorMessage
        } else {
            error = response.message
        }

        val requestUrl = response.request.url.toUrl()
        // The endpoint is the method followed by the URL with its query removed. QUERY falls back
        // to this endpoint when the URL has no query.
        var endpoint = "${response.request.method} ${response.request.url.newBuilder().query(null).build()}"
        val query = extractQueryFromUrl(requestUrl.toString())

        synchronized(this) {
            event.customAnalyticsProperties = mutableMapOf(
                "ENDPOINT" to endpoint,
                "QUERY" to query.ifEmpty { endpoint },
                "STATUSCODE" to response.code.toString(),
                "ERROR" to error,
            )

            extractRequestBodyForAnalytics(HTTP_BODY, requestBodyAsString, requestBodyAsString?.length ?: 0)
            extractRequestBodyForAnalytics(BODY, responseBodyStream, responseBodyStream?.length ?: 0)

            coreAnalytics.register(event)
        }
    }

    private fun extractQueryFromUrl(requestUrl: String): String {
        val httpUrl = requestUrl.toHttpUrlOrNull()
        return httpUrl?.encodedQuery ?: ""
    }

    // Bodies longer than 250 characters are split into numbered properties
    private fun extractRequestBodyForAnalytics(properties: String, bodyResponse: String?, length: Int) {
        // Example: a 600-character body becomes HTTPBODY1 for characters 0–249, HTTPBODY2 for
        // 250–499 and HTTPBODY3 for 500–599. A body of 250 or fewer characters is stored whole as
        // "(length) text", and a null body as "(0) ".
        if(bodyResponse != null && length > 250)  {
            var i = 1
            for (start in 0 until length step 250) {

                val split = bodyResponse.substring(start, minOf(start + 250, length))
                // The !! relies on the caller having just assigned the property map.
                event.customAnalyticsProperties!!.put(properties + i++, split)
            }

        } else {
            event.customAnalyticsProperties!!.put(properties, "($length) ${bodyResponse ?: ""}")
        }
    }

    /**
     * This is only called while the instance lock is held, because it overwrites the shared
     * event's properties. Status code and bodies are left out.
     */
    private fun getAnalyticsEventThrowable(request: Request, message: String?): AppAnalyticsEvent {
        var endpoint = "${request.method} ${request.url.newBuilder().query(null).build()}"
        val requestUrl = request.url.toUrl().toString()

        val query = extractQueryFromUrl(requestUrl)

        event.customAnalyticsProperties = mutableMapOf(
            "ENDPOINT" to endpoint,
            "QUERY" to query.ifEmpty { endpoint },
            "ERROR" to (message ?: ""),
        )

        return event
    }
}
