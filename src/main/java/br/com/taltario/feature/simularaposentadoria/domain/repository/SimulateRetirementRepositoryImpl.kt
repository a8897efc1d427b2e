/*
 * Sends each retirement-simulation request through SimulateRetirementApi inside
 * ApiCaller.safeApiCall, so callers get a ResultWrapper instead of handling the call themselves.
 * Only updateRetirementAge reads shared state: it builds its request from the current session user
 * in CoreSession.
 */
package br.com.taltario.feature.simularaposentadoria.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.AlterContributionRequest
import br.com.taltario.common.models.AlterContributionResponse
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.UpdateUserDataRequest
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementBody
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementResponse
import br.com.taltario.common.utils.DateUtil
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.simularaposentadoria.data.api.SimulateRetirementApi
import br.com.taltario.feature.simularaposentadoria.data.repository.SimulateRetirementRepository

class SimulateRetirementRepositoryImpl(
    private val api: SimulateRetirementApi,
    private val coreSession: CoreSession
) : SimulateRetirementRepository {

    /**
     * The body is passed to the API unchanged.
     */
    override suspend fun postSimulation(simulateRetirementBody: SimulateRetirementBody): ResultWrapper<DefaultResponse<SimulateRetirementResponse>> {
        return ApiCaller.safeApiCall {
            api.postSimulationRetirement(simulateRetirementBody)
        }
    }

    /**
     * The request is passed to the API unchanged.
     */
    override suspend fun alterContribution(alterContributionRequest: AlterContributionRequest): ResultWrapper<DefaultResponse<AlterContributionResponse>> {
        return ApiCaller.safeApiCall {
            api.alterContribuition(alterContributionRequest)
        }
    }

    /**
     * Only the birth date and age come from the caller. The CPF and plan fields are read from the
     * session user at call time, so the session should be filled before this is called.
     */
    override suspend fun updateRetirementAge(
        birth: String,
        retirementAge: Int
    ): ResultWrapper<DefaultResponse<CommonResponse>> {

        // The plan is read once so that id and codeInstitute come from the same plan. With no
        // session user or no selected plan, both are passed as null.
        val selectedPlan = coreSession.getSessionUser?.selectedPlan

        // birth must arrive as yyyy-MM-dd, as the session gives it, and is converted by
        // DateUtil.prepareDateApi before it is sent.
        val updateUserDataRequest = UpdateUserDataRequest(
            coreSession.getSessionUser?.cpf.toString(),
            selectedPlan?.id,
            selectedPlan?.codeInstitute,
            DateUtil.prepareDateApi(birth, "yyyy-MM-dd"),
            retirementAge
        )

        // The request is built before the call, so the session is read before any network work
        // starts.
        return ApiCaller.safeApiCall {
            api.updateUserData(updateUserDataRequest)
        }
    }
}
