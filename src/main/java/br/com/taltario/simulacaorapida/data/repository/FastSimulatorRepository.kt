/*
 * Defines the contract for sending a Simulate body to the backend, either to get a simulation
 * result or to email it, with each outcome wrapped in a ResultWrapper.
 */
package br.com.taltario.simulacaorapida.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.quicksimulate.SimulateResponse
import br.com.taltario.simulacaorapida.data.models.Simulate

interface FastSimulatorRepository {

    suspend fun postSimulate(body: Simulate): ResultWrapper<DefaultResponse<SimulateResponse>>

    /**
     * Takes the same Simulate payload as postSimulate, but its response carries only a
     * CommonResponse.
     */
    suspend fun postSendEmail(body: Simulate): ResultWrapper<DefaultResponse<CommonResponse>>
}
