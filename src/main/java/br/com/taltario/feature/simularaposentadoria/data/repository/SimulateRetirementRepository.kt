/*
 * Defines the retirement simulation data operations: posting a simulation, updating the retirement
 * age and altering the contribution. Each is a suspend call whose result is a ResultWrapper around
 * a DefaultResponse.
 */
package br.com.taltario.feature.simularaposentadoria.data.repository

import br.com.taltario.common.models.AlterContributionRequest
import br.com.taltario.common.models.AlterContributionResponse
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementBody
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementResponse

interface SimulateRetirementRepository {
    suspend fun postSimulation(simulateRetirementBody: SimulateRetirementBody): ResultWrapper<DefaultResponse<SimulateRetirementResponse>>
    /**
     * Unlike the other two methods, this one takes raw fields instead of a request object, so
     * building any request from birth and retirementAge is left to the implementation.
     */
    suspend fun updateRetirementAge(birth: String, retirementAge: Int): ResultWrapper<DefaultResponse<CommonResponse>>
    suspend fun alterContribution(alterContributionRequest: AlterContributionRequest): ResultWrapper<DefaultResponse<AlterContributionResponse>>

}
