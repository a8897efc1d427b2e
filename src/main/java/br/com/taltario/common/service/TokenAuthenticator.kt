package br.com.taltario.common.service

import br.com.taltario.common.utils.TokenHolder
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator : Authenticator {
    /**
     * OkHttp calls this after a 401 response and retries the returned request, carrying the
     * current transaction token or an empty Authorization header when none is held. When the
     * rejected request already carried that header, it returns null and the 401 reaches the caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val transactionToken = TokenHolder.instance.transactionToken
        val authorization = if (transactionToken != null) "Bearer $transactionToken" else ""
        if (response.request.header(AUTHORIZATION) == authorization) return null
        return response.request.newBuilder()
            .header(AUTHORIZATION, authorization).build()
    }

    companion object {
        private const val AUTHORIZATION = "Authorization"
    }
}
