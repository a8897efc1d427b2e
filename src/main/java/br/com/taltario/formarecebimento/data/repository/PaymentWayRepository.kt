/*
 * Declares one suspending call for sending an email text; it returns the API's DefaultResponse
 * inside a ResultWrapper, so callers read the outcome from that wrapper.
 */
package br.com.taltario.formarecebimento.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.SendEmailTextRequest

interface PaymentWayRepository {
    suspend fun sendEmailText(sendEmailTextRequest: SendEmailTextRequest): ResultWrapper<DefaultResponse<CommonResponse>>
}
