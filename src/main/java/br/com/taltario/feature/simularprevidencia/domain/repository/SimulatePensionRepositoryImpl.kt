/*
 * Adapts the simulation API to the repository contract: each method delegates one API call to
 * ApiCaller.safeApiCall, so callers receive a ResultWrapper rather than the raw response.
 */
package br.com.taltario.feature.simularprevidencia.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.OccupationsListModel
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementBody
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementResponse
import br.com.taltario.feature.simularprevidencia.data.api.SimulatePensionApi
import br.com.taltario.feature.simularprevidencia.data.repository.SimulatePensionRepository

class SimulatePensionRepositoryImpl(
    private val api: SimulatePensionApi
): SimulatePensionRepository {

    /**
     * Fetches the occupation list; it takes no input, so each call simply repeats the same
     * request.
     */
    override suspend fun getJobs(): ResultWrapper<DefaultResponse<OccupationsListModel>> {
        return ApiCaller.safeApiCall { api.getJobs() }
    }

    /**
     * Passes the request body through unchanged to the POST endpoint.
     */
    override suspend fun postSimulate(request: SimulateRetirementBody): ResultWrapper<DefaultResponse<SimulateRetirementResponse>> {
        return ApiCaller.safeApiCall { api.postSimulation(request) }
    }

}
