/*
 * Retrofit calls that load session data for a cpf and record that cpf's intention to hire Cooprev.
 */
package br.com.taltario.feature.inicio.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.login.SessionLogin
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BeneficiosCooprevApi {

    @GET("v1/features/inicio/dados-sessao/{cpf}")
    suspend fun sessionData(
        @Path("cpf") cpfNumber: String
    ): DefaultResponse<SessionLogin>

    /**
     * Only the path carries data, and this POST has no body.
     */
    @POST("v1/features/pre-adesao/intencao-contratar-cooprev/{cpf}")
    suspend fun postIntentionToHireCooprev(
        @Path("cpf") cpf: String,
    ): DefaultResponse<CommonResponse>

}
