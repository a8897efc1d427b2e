/*
 * Declares the account-creation HTTP calls as suspend functions that Retrofit implements, each
 * wrapping its result in DefaultResponse. The email step returns a ResponseToken whose idToken
 * field name matches the one the token-check and account-creation bodies send.
 */
package com.taltario.criarcontav2.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import com.taltario.criarcontav2.data.model.CriarConta
import com.taltario.criarcontav2.data.model.CriarContaV2TermosUso
import com.taltario.criarcontav2.data.model.Email
import com.taltario.criarcontav2.data.model.IdToken
import com.taltario.criarcontav2.data.model.IdUsuario
import com.taltario.criarcontav2.data.model.ResponseToken
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CriarContaV2Api {

    /**
     * The terms payload is nullable, so callers must handle a missing body.
     */
    @GET("v1/features/criar-conta/termos-uso")
    suspend fun getTerms(
    ): DefaultResponse<CriarContaV2TermosUso?>

    @POST("v2/features/criar-conta/envio-email")
    suspend fun sendEmail (
        @Body email: Email
    ): DefaultResponse<ResponseToken>

    @POST("v2/features/criar-conta/valida-token")
    suspend fun sendIdToken(
        @Body idToken: IdToken
    ): DefaultResponse<CommonResponse>

    /**
     * Uses the v1 path while the email and token steps use v2.
     */
    @POST("v1/features/criar-conta")
    suspend fun createAccount(
        @Body criarConta: CriarConta
    ): DefaultResponse<IdUsuario?>
}
