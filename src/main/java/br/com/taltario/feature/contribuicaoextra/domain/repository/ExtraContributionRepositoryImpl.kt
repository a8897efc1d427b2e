/*
 * Wraps each extra-contribution API call in ApiCaller.safeApiCall, filling CPF, plan id and
 * institute code from the core session for the read and delete calls. Create and ticket calls
 * forward their request objects unchanged, and the minimum amount comes from a default model
 * rather than the API.
 */
package br.com.taltario.feature.contribuicaoextra.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.incentive.IncentiveRequest
import br.com.taltario.feature.contribuicaoextra.data.api.ExtraContributionApi
import br.com.taltario.feature.contribuicaoextra.data.models.ContributionExtra
import br.com.taltario.feature.contribuicaoextra.data.models.IncentiveRequestDebit
import br.com.taltario.feature.contribuicaoextra.data.models.ProgrammedAporteRequest
import br.com.taltario.feature.contribuicaoextra.data.repository.ExtraContributionRepository
import br.com.taltario.feature.coresession.CoreSession

internal class ExtraContributionRepositoryImpl(
    private val api: ExtraContributionApi,
    private val coreSession: CoreSession
) : ExtraContributionRepository {

    /**
     * Read once at construction, so every call sends the plan selected then; with no session user,
     * plan id and institute code go out as null.
     */
    private val selectPlan = coreSession.getSessionUser?.selectedPlan

    override suspend fun getProgrammedExtraContribution() = ApiCaller.safeApiCall {
        // Unlike the plan, CPF is read from the session on each call.
        api.getProgrammedAporte(
            coreSession.getSessionUser?.cpf,
            selectPlan?.id,
            selectPlan?.codeInstitute
        )
    }

    override suspend fun getBankDetails() = ApiCaller.safeApiCall {
        api.getBankDetails(
            coreSession.getSessionUser?.cpf,
            selectPlan?.id,
            selectPlan?.codeInstitute
        )
    }

    override suspend fun deleteScheduleExtraContribution(id: Long) = ApiCaller.safeApiCall {
        api.deleteProgrammedAporte(
            coreSession.getSessionUser?.cpf,
            selectPlan?.id,
            selectPlan?.codeInstitute,
            id
        )
    }

    override suspend fun sendScheduleContributionExtra(request: ProgrammedAporteRequest) =
        ApiCaller.safeApiCall {
            api.createProgrammedAporte(request)
        }

    override suspend fun buildTicket(incentiveRequest: IncentiveRequest) = ApiCaller.safeApiCall {
        api.buildTicket(incentiveRequest)
    }

    override suspend fun buildTicketDebit(request: IncentiveRequestDebit) = ApiCaller.safeApiCall {
        api.buildTicketDebit(request)
    }

    /**
     * No network call and no safeApiCall: returns the default minimum of a newly built
     * ContributionExtra.
     */
    override suspend fun getContributionMinimum() = ContributionExtra().valueMinimum
}
