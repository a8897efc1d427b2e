/*
 * Sends retirement-plan changes (a new retirement age, a new contribution value) to
 * AposentadoriaApi on behalf of the session user. Each method reads CoreSession when it is called,
 * builds a request from the selected plan's identifiers plus the caller's value, and runs the API
 * call inside safeApiCall. The ResultWrapper from safeApiCall is returned as is, and no state is
 * kept between calls.
 */
package br.com.taltario.feature.inicio.domain

import br.com.taltario.common.base.safeApiCall
import br.com.taltario.common.models.AlterContributionRequest
import br.com.taltario.common.models.AlterContributionResponse
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.UpdateUserDataRequest
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.common.utils.StringUtil
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.data.api.AposentadoriaApi
import br.com.taltario.feature.inicio.data.repository.AposentadoriaRepository

class AposentadoriaRepositoryImpl(val api: AposentadoriaApi, val coreSession: CoreSession) :
    AposentadoriaRepository {
    /**
     * birth is converted by DateUtil.prepareDateApi before it is sent with the new age. The
     * request also takes cpf, plan id and institute code from the session's selected plan.
     */
    override suspend fun updateRetirementAge(
        birth: String,
        retirementAge: Int
    ): ResultWrapper<DefaultResponse<CommonResponse>> {
        // With no session user, cpf, codePlan and codeInstitute go out as null instead of
        // failing here. birth must be in yyyy-MM-dd, e.g. "1980-03-15", as the session gives it.
        val updateUserDataRequest = UpdateUserDataRequest(
            coreSession.getSessionUser?.cpf,
            coreSession.getSessionUser?.selectedPlan?.id,
            coreSession.getSessionUser?.selectedPlan?.codeInstitute,
            DateUtil.prepareDateApi(birth, "yyyy-MM-dd"),
            retirementAge
        )
        return safeApiCall {
            api.updateUserData(updateUserDataRequest)
        }
    }

    /**
     * contribution comes in as a text value and is converted by
     * StringUtil.prepareValueBRCurrencyApi before sending. The plan's inscription number and id go
     * out as null when there is no session user or no selected plan.
     */
    override suspend fun updateContribution(contribution: String): ResultWrapper<DefaultResponse<AlterContributionResponse>> {
        val request = AlterContributionRequest(
            subscription = coreSession.getSessionUser?.selectedPlan?.numberInscription,
            idPlan = coreSession.getSessionUser?.selectedPlan?.id,
            value = StringUtil.prepareValueBRCurrencyApi(contribution)
        )
        return safeApiCall {
            api.updateContribution(request)
        }
    }

}
