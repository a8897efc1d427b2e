/*
 * Loads the investor profile list by calling the API with the session user's cpf and selected plan
 * id inside ApiCaller.safeApiCall, which yields the ResultWrapper.
 */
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

    /**
     * Session values are read on every call, not at construction, so a later login or plan change
     * is picked up.
     */
    override suspend fun getListProfiles(): ResultWrapper<DefaultResponse<ProfilesInvestorResponse>> =
        ApiCaller.safeApiCall {
            // With no session user, the cpf and the plan id are both passed as real nulls.
            api.getListProfiles(coreSession.getSessionUser?.cpf, coreSession.getSessionUser?.selectedPlan?.id)
        }
}
