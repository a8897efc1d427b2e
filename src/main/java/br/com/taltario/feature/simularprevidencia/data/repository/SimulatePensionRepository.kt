/*
 * Contract for loading occupations and posting a simulation; it mirrors the two SimulatePensionApi
 * calls but wraps each DefaultResponse result in ResultWrapper.
 */
package br.com.taltario.feature.simularprevidencia.data.repository

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.OccupationsListModel
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementBody
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementResponse

interface SimulatePensionRepository {
    suspend fun getJobs(): ResultWrapper<DefaultResponse<OccupationsListModel>>
    /**
     * The request body is the same SimulateRetirementBody type the POST endpoint takes.
     */
    suspend fun postSimulate(request: SimulateRetirementBody): ResultWrapper<DefaultResponse<SimulateRetirementResponse>>
}
