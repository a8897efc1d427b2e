/*
 * Retrofit interface with one suspending POST to v1/notificacoes; the request object is sent as
 * the body and the reply comes back as DefaultResponse<CommonResponse>.
 */
package br.com.taltario.formarecebimento.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.SendEmailTextRequest

import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentWayApi {

    @POST("v1/notificacoes")
    suspend fun postSendEmailText(
        @Body sendEmailTextRequest: SendEmailTextRequest
    ): DefaultResponse<CommonResponse>
}
