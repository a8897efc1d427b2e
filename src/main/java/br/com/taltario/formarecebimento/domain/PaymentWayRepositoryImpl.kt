/*
 * Sends an email-text request through the payment-way API. The call is handed to
 * ApiCaller.safeApiCall, and its ResultWrapper is returned as is.
 */
package br.com.taltario.formarecebimento.domain

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.SendEmailTextRequest
import br.com.taltario.formarecebimento.data.api.PaymentWayApi
import br.com.taltario.formarecebimento.data.repository.PaymentWayRepository

class PaymentWayRepositoryImpl(private val api: PaymentWayApi) : PaymentWayRepository {
     /**
      * The request goes to the API unchanged, with no mapping or retry here.
      */
     override suspend fun sendEmailText(sendEmailTextRequest: SendEmailTextRequest): ResultWrapper<DefaultResponse<CommonResponse>> =
        ApiCaller.safeApiCall { api.postSendEmailText(sendEmailTextRequest) }
}
