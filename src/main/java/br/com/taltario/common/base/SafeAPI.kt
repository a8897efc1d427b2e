/*
 * Runs a suspending API call on a dispatcher, IO by default, and folds every outcome into a
 * ResultWrapper. A returned DefaultResponse becomes GenericError when it carries an error text or
 * a null result, and Success otherwise. Any other returned value is always Success. A thrown
 * IOException becomes NetworkError. An HttpException with status 500 or above yields GenericError
 * holding JSON from getThrowableJson; lower statuses take the first message of the parsed error
 * body.
 */
package br.com.taltario.common.base

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.throwable.ErrorType
import br.com.taltario.common.models.throwable.ThrowableResponse
import br.com.taltario.common.service.CommonJsonParser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

suspend fun <T> safeApiCall(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    apiCall: suspend () -> T
): ResultWrapper<T> {
    return withContext(dispatcher) {
        try {
            val response = apiCall.invoke()

            // Only DefaultResponse is inspected for failure; the checks below run in order, so a
            // non-empty error wins over a null result.
            when (response) {
                is DefaultResponse<*> -> {

                    if (!response.error.isNullOrEmpty()) {
                        return@withContext ResultWrapper.GenericError(response.error)
                    } else if (response.result == null) {
                        // A missing result with no error text still fails, with a fixed user
                        // message and the response's informationCode passed through.
                        return@withContext ResultWrapper.GenericError(
                            errorMessage = "Ocorreu um erro. Tente novamente em alguns minutos.",
                            informationCode = response.informationCode
                        )
                    }
                }

                else -> {
                    return@withContext ResultWrapper.Success(response)
                }
            }

            // Reached only by a DefaultResponse that passed both checks above.
            ResultWrapper.Success(response)
        } catch (throwable: Throwable) {
            // Any exception while mapping the throwable, such as parsing the error body, is caught
            // below and falls back to the original throwable's message.
            try {
                when (throwable) {
                    is IOException -> ResultWrapper.NetworkError(throwable)

                    is HttpException -> run {
                        //Parsing error to Generic APIError Response
                        val response: Response<*>? = throwable.response()
                        val errorBody = response?.errorBody()
                        val type = object : TypeToken<ErrorResponse>() {}.type
                        // The body is parsed before the status check, so 5xx responses also need a
                        // readable error body to avoid the fallback path.
                        val errorResponse: ErrorResponse? = Gson().fromJson(errorBody!!.charStream(), type)

                        if (throwable.code() >= 500) {
                            val throwableJson = throwable.getThrowableJson()
                            return@withContext ResultWrapper.GenericError(throwableJson)
                        } else {
                            // Yields a null message when the body has no errors list or it is
                            // empty.
                            return@withContext ResultWrapper.GenericError(errorResponse?.errors?.firstOrNull()?.message)
                        }
                    }

                    else -> {
                        ResultWrapper.GenericError(throwable.message)
                    }
                }
            } catch (exception: Exception) {
                ResultWrapper.GenericError(throwable.message)
            }
        }
    }
}

fun HttpException.getThrowableJson(): String {
    val path = this.response()?.raw()?.request?.url?.toUrl()?.path.orEmpty()
    val query = this.response()?.raw()?.request?.url?.toUrl()?.query.orEmpty()
    // The query is appended after a slash, not a question mark: path "/a/b" and query "x=1" give
    // "/a/b/x=1".
    val pathWithQuery = if (query.isNotEmpty()) "$path/$query" else path
    // Defaults to 500 when there is no raw response.
    val statusCode = this.response()?.raw()?.code ?: 500
    val responseMessage = this.response()?.raw()?.message.orEmpty()
    return CommonJsonParser.objectToJson(
        ThrowableResponse(
            code = statusCode,
            error = "Internal Server Error",
            message = responseMessage,
            url = pathWithQuery,
            errorType = ErrorType.INTERNAL_EXCEPTION
        )
    )
}
