package br.com.taltario.common.service

import br.com.taltario.common.utils.TokenHolder
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator : Authenticator {
    /**
     * OkHttp calls this after a 401 response and retries the returned request, carrying the
     * current transaction token or an empty Authorization header when none is held.
     */
    override fun authenticate(route: Route?, response: Response): Request {
        val transactionToken = TokenHolder.instance.transactionToken
        return response.request.newBuilder()
            .header(AUTHORIZATION, if (transactionToken != null) "Bearer $transactionToken" else "").build()
    }

    companion object {
        private const val AUTHORIZATION = "Authorization"
    }
}
