/*
 * Drives ApiCaller.safeApiCall and the top-level safeApiCall through a real Retrofit service. Its
 * only network is an OkHttp interceptor that serves queued answers, and each test checks the
 * ResultWrapper that comes back. Each api() call builds its own client and queue, so an answer is
 * used by one request only. Retry screens are captured by the callback that init registers on the
 * ApiCaller object, so the instance JUnit creates for the current test is the one receiving them.
 * The last test calls TokenAuthenticator directly with hand-built 401 responses and clears the
 * shared TokenHolder token afterwards.
 */
package br.com.taltario.common.base

import br.com.taltario.common.di.createRetrofitAtenaService
import br.com.taltario.common.exceptions.QuantaIOException
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.throwable.ErrorType
import br.com.taltario.common.models.throwable.ThrowableResponse
import br.com.taltario.common.service.TokenAuthenticator
import br.com.taltario.common.utils.TokenHolder
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.http.GET

/**
 * How ApiCaller.safeApiCall and the top-level safeApiCall turn the backend's envelope
 * ({"result", "errors", "informations"}) and HTTP/IO failures into a ResultWrapper, through a real
 * Retrofit whose OkHttp interceptor answers with crafted responses.
 */
class ResponseEnvelopeTest {

    /**
     * Matches the result object of the envelope, {"total": number}.
     */
    data class Balance(val total: Double)

    interface BalanceApi {
        /**
         * The query string is part of the path, and it shows up in the retry-screen url as
         * "/v1/saldo/ano=2024".
         */
        @GET("v1/saldo?ano=2024")
        suspend fun balance(): DefaultResponse<Balance?>
    }

    /** Each call is answered by the next entry: an HTTP status and body, or an exception. */
    private fun api(vararg answers: Any): BalanceApi {
        // Answers are taken first in, first out; a request beyond the supplied answers makes
        // removeFirst throw NoSuchElementException.
        val queue = ArrayDeque(answers.toList())
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            when (val answer = queue.removeFirst()) {
                is Throwable -> throw answer
                else -> {
                    // Every non-Throwable answer is expected as a Pair of an Int status and a
                    // String body.
                    val (code, body) = answer as Pair<*, *>
                    // The status message is "OK" below 400 and "Server Error" from 400 up, and the
                    // 5xx test expects that message as the error.
                    Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(code as Int).message(if (code < 400) "OK" else "Server Error")
                        .body((body as String).toResponseBody("application/json".toMediaType()))
                        .build()
                }
            }
        }).build()
        // The base URL ends in a slash, which Retrofit requires for relative endpoint paths.
        return createRetrofitAtenaService("http://backend.test/", client, Gson()).create(BalanceApi::class.java)
    }

    /**
     * Every ThrowableResponse passed to showOnRetryScreen, in call order.
     */
    private val retryScreens = mutableListOf<ThrowableResponse?>()

    init {
        // Replaces whatever callback ApiCaller held before, because each test class instance
        // registers its own.
        ApiCaller.setCallerCallback(object : ApiCallerCallback {
            override suspend fun showOnRetryScreen(errorData: ThrowableResponse?) {
                retryScreens.add(errorData)
            }
        })
    }

    @Test
    fun `envelope with a result is a success, errors 0 or a missing result is an error`() = runBlocking {
        // An envelope with a result and no errors gives Success holding the whole DefaultResponse.
        val ok = ApiCaller.safeApiCall { api(200 to """{"result":{"total":10.5}}""").balance() }
        assertEquals(10.5, ((ok as ResultWrapper.Success).value.result)!!.total, 0.0)

        val failed = ApiCaller.safeApiCall {
            // A non-empty errors list wins over a present result: the GenericError carries the
            // first error's msg, and the second error is ignored.
            api(200 to """{"result":{"total":1},"errors":[{"msg":"CPF inválido","code":7},{"msg":"outro"}]}""").balance()
        }
        assertEquals(ResultWrapper.GenericError("CPF inválido"), failed)

        // A null result gives the generic message with the code of the first information entry,
        // here 3.
        val empty = safeApiCall {
            api(200 to """{"result":null,"informations":[{"msg":"sem dados","code":3}]}""").balance()
        }
        assertEquals(ResultWrapper.GenericError("Ocorreu um erro. Tente novamente em alguns minutos.", 3), empty)
        // With no result and no informations, the message is the same and the code is null.
        assertEquals(
            ResultWrapper.GenericError("Ocorreu um erro. Tente novamente em alguns minutos.", null),
            ApiCaller.safeApiCall { api(200 to "{}").balance() }
        )
    }

    @Test
    fun `HTTP 4xx gives the first error of the body, or the top-level error`() = runBlocking {
        // For a 4xx status the message comes from the body's first errors entry; at 401 it comes
        // from the top-level "error" field.
        assertEquals(
            ResultWrapper.GenericError("Senha incorreta"),
            ApiCaller.safeApiCall { api(422 to """{"errors":[{"msg":"Senha incorreta"}]}""").balance() }
        )
        assertEquals(
            ResultWrapper.GenericError("Não autorizado"),
            ApiCaller.safeApiCall { api(401 to """{"error":"Não autorizado"}""").balance() }
        )
        assertEquals(
            ResultWrapper.GenericError("Token expirado"),
            safeApiCall { api(400 to """{"errors":[{"msg":"Token expirado"}]}""").balance() }
        )
        // None of the 4xx answers opened the retry screen.
        assertTrue(retryScreens.isEmpty())
    }

    @Test
    fun `HTTP 5xx shows the retry screen once and describes the failed request`() = runBlocking {
        // With an empty errors list on a 5xx, the message falls back to the HTTP status message.
        val result = ApiCaller.safeApiCall { api(503 to """{"errors":[]}""").balance() }
        assertEquals(ResultWrapper.GenericError("Server Error"), result)
        val screen = retryScreens.single()!!
        assertEquals(503, screen.code)
        // The recorded url is the request path, with a slash in place of the question mark before
        // the query.
        assertEquals("/v1/saldo/ano=2024", screen.url)
        assertEquals("GET", screen.method)
        assertEquals(ErrorType.INTERNAL_EXCEPTION, screen.errorType)

        // The top-level safeApiCall turns a 5xx into a GenericError whose message is a JSON
        // ThrowableResponse describing the request, not the HTTP message.
        val json = (safeApiCall { api(500 to "{}").balance() } as ResultWrapper.GenericError).errorMessage!!
        val summary = Gson().fromJson(json, ThrowableResponse::class.java)
        assertEquals(500, summary.code)
        assertEquals("/v1/saldo/ano=2024", summary.url)
    }

    @Test
    fun `IO failures are a network error, and a QuantaIOException is retried after the retry screen`() = runBlocking {
        // An IOException becomes NetworkError in the top-level safeApiCall, but GenericError with
        // the exception's message in ApiCaller.safeApiCall.
        val network = safeApiCall { api(IOException("sem rede")).balance() }
        assertEquals("sem rede", (network as ResultWrapper.NetworkError).throwable.message)
        assertEquals(ResultWrapper.GenericError("sem rede"), ApiCaller.safeApiCall { api(IOException("sem rede")).balance() })

        val service = api(200 to """{"result":{"total":2}}""")
        var calls = 0
        // The block runs twice: the first run throws QuantaIOException, the retry screen is shown,
        // and the second run returns the service's success.
        val retried = ApiCaller.safeApiCall {
            if (calls++ == 0) throw QuantaIOException("timeout", okhttp3.Request.Builder().url("http://backend.test/v1/saldo").build(), "v1/saldo", "GET")
            service.balance()
        }
        assertEquals(2.0, (retried as ResultWrapper.Success).value.result!!.total, 0.0)
        assertEquals(ErrorType.IO_EXCEPTION, retryScreens.single()!!.errorType)
        // The retry screen's url is the third constructor argument of the exception, not the URL
        // of the request.
        assertEquals("v1/saldo", retryScreens.single()!!.url)
    }

    @Test
    fun `a 401 to the token already sent reaches the caller instead of being sent again`() {
        // Called with a null route, outside any OkHttp client.
        val authenticator = TokenAuthenticator()
        fun unauthorized(request: Request) =
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build()
        // Set on the shared holder, so the finally block clears it to keep it out of other tests.
        TokenHolder.instance.transactionToken = "expirado"
        try {
            // A call goes out without the token, and its 401 sends it again with the token.
            val withToken = authenticator.authenticate(null, unauthorized(Request.Builder().url("http://backend.test/v1/saldo").build()))!!
            assertEquals("Bearer expirado", withToken.header("Authorization"))
            // When the 401 answers a request that already carried the token, authenticate returns
            // null; OkHttp then stops and hands the 401 to the caller.
            assertNull(authenticator.authenticate(null, unauthorized(withToken)))
        } finally {
            TokenHolder.instance.transactionToken = null
        }
    }
}
