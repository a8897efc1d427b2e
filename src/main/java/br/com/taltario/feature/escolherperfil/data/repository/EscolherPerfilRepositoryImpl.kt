package br.com.taltario.feature.escolherperfil.data.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.escolherperfil.data.api.EscolherPerfilApi
import br.com.taltario.feature.escolherperfil.data.models.ProfilesInvestorResponse

class EscolherPerfilRepositoryImpl(
    private val api: EscolherPerfilApi,
    private val coreSession: CoreSession
) : EscolherPerfilRepository {

    override suspend fun getListProfiles(): ResultWrapper<DefaultResponse<ProfilesInvestorResponse>> =
        ApiCaller.safeApiCall {
            // With no session user, cpf.toString() sends the text "null", while the plan id is
            // passed as a real null.
            api.getListProfiles(coreSession.getSessionUser?.cpf.toString(), coreSession.getSessionUser?.selectedPlan?.id)
        }
}
