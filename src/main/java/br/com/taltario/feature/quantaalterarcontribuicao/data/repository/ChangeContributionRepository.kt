/*
 * Suspend operations the contribution-change feature calls for its data, each returning the API's
 * DefaultResponse inside a ResultWrapper. Unlike ChangeContributionAPI, no method here takes an
 * idAdesao, so callers never pass one.
 */
package br.com.taltario.feature.quantaalterarcontribuicao.data.repository

import br.com.taltario.common.models.AlterContributionRequest
import br.com.taltario.common.models.AlterContributionResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.quantaalterarcontribuicao.modal.InitialContributionInfo
import br.com.taltario.feature.quantaalterarcontribuicao.modal.SimulateResponse

interface ChangeContributionRepository {
    suspend fun getInitialContributionInfo(): ResultWrapper<DefaultResponse<InitialContributionInfo>>

    suspend fun alterContribution(alterContributionRequest: AlterContributionRequest): ResultWrapper<DefaultResponse<AlterContributionResponse>>

    /**
     * Corresponds to the API's simulateMonthlyContribution under a different name.
     */
    suspend fun submitMonthlyContributionSimulation(monthlyContribution: Double): ResultWrapper<DefaultResponse<SimulateResponse>>
}
