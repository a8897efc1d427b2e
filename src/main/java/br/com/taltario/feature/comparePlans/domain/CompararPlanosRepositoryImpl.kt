/*
 * Implements the plans-comparison repository by passing the e-mail text request straight to the
 * API.
 */
package br.com.taltario.feature.comparePlans.domain

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.SendEmailTextRequest
import br.com.taltario.feature.comparePlans.data.api.CompararPlanosApi
import br.com.taltario.feature.comparePlans.data.repository.CompararPlanosRepository

class CompararPlanosRepositoryImpl(
    private val api: CompararPlanosApi
) : CompararPlanosRepository {

    override suspend fun postSendEmailText(sendEmailTextRequest: SendEmailTextRequest):
            ResultWrapper<DefaultResponse<CommonResponse>> = ApiCaller.safeApiCall {
        api.postSendEmailText(sendEmailTextRequest)
    }

}
