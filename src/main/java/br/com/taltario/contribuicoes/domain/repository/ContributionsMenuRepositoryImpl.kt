package br.com.taltario.contribuicoes.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.contribuicoes.data.api.ContributionsMenuApi
import br.com.taltario.contribuicoes.data.model.ContributionResponse
import br.com.taltario.contribuicoes.data.repository.ContributionsMenuRepository
import br.com.taltario.feature.coresession.CoreSession

internal class ContributionsMenuRepositoryImpl(
    private val api: ContributionsMenuApi,
    private val coreSession: CoreSession
) :
    ContributionsMenuRepository {

    override suspend fun getContributions(): ResultWrapper<DefaultResponse<ContributionResponse>> =
        ApiCaller.safeApiCall {
            // idAdesao is null when there is no session user or no selected plan, and the request is
            // still made with that null.
            api.getContributions(
                idAdesao = coreSession.getSessionUser?.selectedPlan?.idAccession
            )
        }
}
