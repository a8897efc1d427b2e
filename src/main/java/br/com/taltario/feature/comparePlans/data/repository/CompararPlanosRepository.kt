/*
 * Repository contract for sending the email text request as a suspending call, with the response
 * wrapped in ResultWrapper for callers to inspect.
 */
package br.com.taltario.feature.comparePlans.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.SendEmailTextRequest

interface CompararPlanosRepository {

    suspend fun postSendEmailText(sendEmailTextRequest: SendEmailTextRequest): ResultWrapper<DefaultResponse<CommonResponse>>

}
