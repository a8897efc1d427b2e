/*
 * Implements the repository by passing each Simulate body to the matching FastSimulatorApi call
 * inside ApiCaller.safeApiCall, so callers receive a ResultWrapper rather than the raw API result.
 */
package br.com.taltario.simulacaorapida.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.quicksimulate.SimulateResponse
import br.com.taltario.simulacaorapida.data.api.FastSimulatorApi
import br.com.taltario.simulacaorapida.data.models.Simulate
import br.com.taltario.simulacaorapida.data.repository.FastSimulatorRepository

class FastSimulatorRepositoryImpl(
    private val api: FastSimulatorApi
) : FastSimulatorRepository {

    override suspend fun postSimulate(body: Simulate): ResultWrapper<DefaultResponse<SimulateResponse>> {
        // The API call is passed as a lambda, so safeApiCall controls when it runs and how its
        // outcome is wrapped.
        return ApiCaller.safeApiCall { api.simulate(body = body) }
    }

    override suspend fun postSendEmail(body: Simulate): ResultWrapper<DefaultResponse<CommonResponse>> {
        // Follows the same pattern as postSimulate, using the sendEmail endpoint.
        return ApiCaller.safeApiCall { api.sendEmail(body = body) }
    }
}
