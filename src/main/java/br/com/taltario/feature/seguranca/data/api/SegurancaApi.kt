/*
 * Declares a Retrofit service with three suspending calls, each returning its payload wrapped in
 * DefaultResponse. sendPin posts a SendPin to the v2 route, while getContacts and verifyPin use v1
 * routes. ResponsePin and SendConfirmPin both carry an idToken field.
 */
package br.com.taltario.feature.seguranca.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.feature.seguranca.data.model.ContatosResponse
import br.com.taltario.feature.seguranca.data.model.ResponsePin
import br.com.taltario.feature.seguranca.data.model.SendConfirmPin
import br.com.taltario.feature.seguranca.data.model.SendPin
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SegurancaApi {

    @POST("v2/features/seguranca/token")
    suspend fun sendPin(@Body sendPin: SendPin): DefaultResponse<ResponsePin>

    /**
     * Retrofit places the cpf argument into the {cpf} segment and URL-encodes it by default.
     */
    @GET("v1/features/seguranca/contatos/{cpf}")
    suspend fun getContacts(
        @Path("cpf") cpf: String
    ): DefaultResponse<ContatosResponse>

    @POST("v1/features/seguranca/verificacao-token")
    suspend fun verifyPin(@Body sendConfirmPin: SendConfirmPin): DefaultResponse<CommonResponse>
}
