/*
 * Declares the Retrofit endpoints for logging in with a credentials body and for fetching session
 * data by CPF, each suspending and returning a possibly null payload.
 */
package com.taltario.loginv3.data.api

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.login.SessionLogin
import com.taltario.loginv3.data.modal.Credentials
import com.taltario.loginv3.data.modal.LoginV3Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface LoginV3Api {
    @POST("v1/features/login/login")
    suspend fun login(@Body body: Credentials): DefaultResponse<LoginV3Response?>

    /**
     * Retrofit puts the cpf value into the URL path segment and URL-encodes it by default.
     */
    @GET("v1/features/login/dados-sessao/{cpf}")
    suspend fun sessionLogin(@Path("cpf") cpf: String): DefaultResponse<SessionLogin?>
}
