/*
 * Repository for the contribution-change feature, which fetches the current contribution limits,
 * simulates a new monthly value and submits an alteration through ChangeContributionAPI. Each API
 * call runs inside ApiCaller.safeApiCall, and callers receive its ResultWrapper, not the raw
 * response. The first two operations read the accession id from the session's selected plan each
 * time they run. The submission forwards its request object unchanged.
 */
package br.com.taltario.feature.quantaalterarcontribuicao.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.AlterContributionRequest
import br.com.taltario.common.models.AlterContributionResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.quantaalterarcontribuicao.data.api.ChangeContributionAPI
import br.com.taltario.feature.quantaalterarcontribuicao.data.repository.ChangeContributionRepository
import br.com.taltario.feature.quantaalterarcontribuicao.modal.InitialContributionInfo
import br.com.taltario.feature.quantaalterarcontribuicao.modal.SimulateResponse

class ChangeContributionRepositoryImpl(
    private val api: ChangeContributionAPI,
    private val coreSession: CoreSession
) : ChangeContributionRepository {

    override suspend fun getInitialContributionInfo(): ResultWrapper<DefaultResponse<InitialContributionInfo>> {
        // The id is null when there is no session user or no selected plan, and that null is
        // passed to the API as is.
        val idAccession = coreSession.getSessionUser?.selectedPlan?.idAccession
        return ApiCaller.safeApiCall {
            api.getInitialContributionInfo(
                idAdesao = idAccession
            )
        }
    }

    override suspend fun submitMonthlyContributionSimulation(monthlyContribution: Double):
            ResultWrapper<DefaultResponse<SimulateResponse>> {
        // The id is read on every call, so a plan selected after construction applies to the next
        // simulation.
        val idAccession = coreSession.getSessionUser?.selectedPlan?.idAccession
        return ApiCaller.safeApiCall {
            api.simulateMonthlyContribution(
                idAccession = idAccession,
                monthlyContribution = monthlyContribution
            )
        }
    }

    /**
     * Unlike the other two operations, this one reads nothing from CoreSession.
     */
    override suspend fun alterContribution(alterContributionRequest: AlterContributionRequest):
            ResultWrapper<DefaultResponse<AlterContributionResponse>> {
        return ApiCaller.safeApiCall {
            api.alterContribution(
                alterContributionRequest = alterContributionRequest
            )
        }
    }
}
