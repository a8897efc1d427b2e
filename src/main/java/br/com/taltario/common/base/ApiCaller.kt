/*
 * Runs a suspending network call on the IO dispatcher and turns its outcome or its thrown
 * exception into a ResultWrapper. Values that are DefaultResponse are checked further for an error
 * text or a missing result before counting as success. Exceptions are sorted by type: a
 * QuantaIOException goes to the shared ApiCallerCallback retry screen and the call is repeated, an
 * HttpException is parsed from its JSON error body, and anything else yields the exception
 * message. The callback has to be registered through setCallerCallback first, otherwise IO
 * failures only return an error.
 */
package br.com.taltario.common.base

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.throwable.ThrowableResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import br.com.taltario.common.exceptions.QuantaIOException

object ApiCaller {

    /**
     * One callback for the whole process, shared by every call; setCallerCallback replaces any
     * earlier one.
     */
    private var callback: ApiCallerCallback? = null

    suspend fun <T> safeApiCall(
        apiCall: suspend () -> T
    ): ResultWrapper<T> {
        return withContext(Dispatchers.IO) {
            try {
                val result = apiCall()
                // Example: error "x" gives GenericError("x"); an empty error with a null result
                // gives the fixed try-again message plus informationCode; otherwise the whole
                // response is wrapped as Success.
                if (result is DefaultResponse<*>) {
                    if (!result.error.isNullOrEmpty()) {
                        ResultWrapper.GenericError(result.error)
                    } else if (result.result == null) {
                        ResultWrapper.GenericError(
                            "Ocorreu um erro. Tente novamente em alguns minutos.",
                            result.informationCode
                        )
                    } else {
                        ResultWrapper.Success(result)
                    }
                } else {
                    ResultWrapper.Success(result)
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is QuantaIOException -> {
                        try {
                            // Without a registered callback there is no retry screen, so the error
                            // is returned.
                            val retryCallback = callback
                                ?: return@withContext ResultWrapper.GenericError(throwable.message)
                            // Retries the call once the retry screen returns
                            retryCallback.showOnRetryScreen(throwable.getThrowableResponse())
                            // The retry goes through safeApiCall again, so a further IO failure
                            // shows the retry screen again.
                            safeApiCall(apiCall)
                        } catch (e: Exception) {
                            // Reached when showing the retry screen throws; the original IO
                            // exception's message is returned instead.
                            ResultWrapper.GenericError(throwable.message)
                        }
                    }
                    is HttpException -> {
                        try {
                            val errorResponseBody = throwable.response()?.errorBody()
                            val errorResponseType = object : TypeToken<ErrorResponse>() {}.type
                            val gson = Gson()
                            // A missing error body makes this throw, and the catch below then
                            // returns the HTTP exception's own message.
                            val reader = errorResponseBody!!.charStream()
                            val errorResponse: ErrorResponse? = gson.fromJson(reader, errorResponseType)

                            // Example: a 422 returns the message of the first entry in errors,
                            // falling back to the error field; a 503 shows the retry screen
                            // without repeating the call and returns the message built by
                            // getThrowableResponse.
                            if (throwable.code() < 500) {
                                ResultWrapper.GenericError(
                                    errorResponse?.errors?.firstOrNull()?.message
                                        ?: errorResponse?.error
                                )
                            } else {
                                val throwableResponse: ThrowableResponse =
                                    throwable.getThrowableResponse()
                                callback?.showOnRetryScreen(throwableResponse)
                                ResultWrapper.GenericError(throwableResponse.message)
                            }
                        } catch (e: Exception) {
                            ResultWrapper.GenericError(throwable.message)
                        }
                    }
                    else -> {
                        ResultWrapper.GenericError(throwable.message)
                    }
                }
            }
        }
    }

    /**
     * Must be called before IO failures can reach a retry screen; later calls overwrite the
     * callback.
     */
    fun setCallerCallback(data: ApiCallerCallback) {
        callback = data
    }
}
