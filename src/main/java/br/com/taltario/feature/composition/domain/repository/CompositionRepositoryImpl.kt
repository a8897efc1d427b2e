/*
 * Fetches wallet-composition data for the current session. Each method reads the user's selected
 * plan or identity from CoreSession when it is called, passes it to CompositionAPI along with any
 * caller arguments, and returns the result that ApiCaller.safeApiCall wraps around the request.
 */
package br.com.taltario.feature.composition.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.composition.data.api.CompositionAPI
import br.com.taltario.feature.composition.data.models.Composition
import br.com.taltario.feature.composition.data.models.InitialComposicaoCarteira
import br.com.taltario.feature.composition.data.repository.CompositionRepository
import br.com.taltario.feature.coresession.CoreSession

class CompositionRepositoryImpl(
    private val api: CompositionAPI,
    private val coreSession: CoreSession
) : CompositionRepository {

    override suspend fun getComposition(
        idProfile: Int, initialDate: String, finalDate: String
    ): ResultWrapper<DefaultResponse<Composition>> {
        // This is read before the request, so a missing user or plan gives a null id, which is
        // passed on unchanged.
        val planIdSelected = coreSession.getSessionUser?.selectedPlan?.id
        return ApiCaller.safeApiCall {
            api.getComposition(planIdSelected, idProfile, initialDate, finalDate)
        }
    }

    override suspend fun getInitialData(): ResultWrapper<DefaultResponse<InitialComposicaoCarteira>> = ApiCaller.safeApiCall {
        // The session is read inside the wrapped block, at request time.
        api.getInitialData(
            coreSession.getSessionUser?.cpf.toString(),
            coreSession.getSessionUser?.selectedPlan?.idAccession
        )
    }

}
