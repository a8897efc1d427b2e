/*
 * Reads and saves the PPE value for the session user through PpeAPI. Both calls take the cpf and
 * selected plan id from CoreSession at call time, not at construction, and wrap the request in
 * ApiCaller.safeApiCall so the result returns as a ResultWrapper.
 */
package br.com.taltario.feature.ppe.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.ppe.data.api.PpeAPI
import br.com.taltario.feature.ppe.data.models.SendPPE
import br.com.taltario.feature.ppe.data.repository.PpeRepository
import br.com.taltario.feature.ppe.domain.models.PpeResponse

class PpeRepositoryImpl(
    private val profileAPI: PpeAPI,
    private val coreSession: CoreSession,
) : PpeRepository {

    override suspend fun getPPE(): ResultWrapper<DefaultResponse<PpeResponse>> {
        return ApiCaller.safeApiCall {
            // With no session user or no selected plan, cpf or codPlan goes to the API as null.
            profileAPI.doGetPPE(
                cpf = coreSession.getSessionUser?.cpf,
                codPlan = coreSession.getSessionUser?.selectedPlan?.id
            )
        }
    }

    override suspend fun savePPE(isPPE: String?): ResultWrapper<DefaultResponse<Any>> {
        return ApiCaller.safeApiCall {
            // A null isPPE is sent as an empty string.
            profileAPI.doSavePPE(
                SendPPE(
                    cpf = coreSession.getSessionUser?.cpf.toString(),
                    codePlan = coreSession.getSessionUser?.selectedPlan?.id,
                    isPPE = (isPPE ?: "")
                )
            )
        }
    }
}
