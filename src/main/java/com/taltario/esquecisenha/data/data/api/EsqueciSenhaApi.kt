/*
 * Declares the Retrofit POST calls of a password reset: sendMail posts a cpf and gets back an
 * idToken, validatedToken posts that token with a codigo, and reset posts the token with the new
 * password.
 */
package com.taltario.esquecisenha.data.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import com.taltario.esquecisenha.data.data.model.BodyCpf
import com.taltario.esquecisenha.data.data.model.BodyReset
import com.taltario.esquecisenha.data.data.model.BodyToken
import com.taltario.esquecisenha.data.data.model.ResponseToken
import retrofit2.http.Body
import retrofit2.http.POST

interface EsqueciSenhaApi {
    @POST("v2/features/esqueci-senha/envio-email")
    suspend fun sendMail(@Body body: BodyCpf): DefaultResponse<ResponseToken>

    @POST("v2/features/esqueci-senha/valida-token")
    suspend fun validatedToken(@Body body: BodyToken): DefaultResponse<CommonResponse>

    /**
     * This path is under v1, while the other two are under v2.
     */
    @POST("v1/features/esqueci-senha/reset")
    suspend fun reset(@Body body: BodyReset): DefaultResponse<CommonResponse>

}
