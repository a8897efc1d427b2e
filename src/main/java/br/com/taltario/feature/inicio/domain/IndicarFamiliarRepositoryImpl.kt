/*
 * Backs the family-referral flow: it lists kinship degrees and sends a referral through
 * IndicarFamiliarApi, each wrapped by ApiCaller.safeApiCall into a ResultWrapper. Both methods
 * read the selected plan from CoreSession instead of taking it as a parameter, so a plan must be
 * chosen in the session before either call. The kinship list uses the plan's id, while the
 * referral uses its idAccession.
 */
package br.com.taltario.feature.inicio.domain

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.preaccession.DegreesKinshipResponse
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.data.api.IndicarFamiliarApi
import br.com.taltario.feature.inicio.data.model.IndicarFamiliarRequest
import br.com.taltario.feature.inicio.data.model.IndicarFamiliarResponse
import br.com.taltario.feature.inicio.data.repository.IndicarFamiliarRepository

class IndicarFamiliarRepositoryImpl(val api: IndicarFamiliarApi, val coreSession: CoreSession) :
    IndicarFamiliarRepository {

    override suspend fun listKinship(): ResultWrapper<DefaultResponse<DegreesKinshipResponse>> {
        return ApiCaller.safeApiCall {
            // The plan id is read when the call runs; with no session user or no selected plan,
            // null is passed to the API.
            api.listKinship(coreSession.getSessionUser?.selectedPlan?.id)
        }
    }

    /**
     * idKinshipDegree is sent as idGrauParentesco with no check here, so it is not matched against
     * the listKinship result.
     */
    override suspend fun sendIndication(
        name: String,
        idKinshipDegree: Int
    ): ResultWrapper<DefaultResponse<IndicarFamiliarResponse>> {
        return ApiCaller.safeApiCall {

            // Built inside the safeApiCall block, so idAdesao is read from the session when the
            // call runs; it is null without a selected plan.
            val request = IndicarFamiliarRequest(
                idAdesao = coreSession.getSessionUser?.selectedPlan?.idAccession,
                nome = name,
                idGrauParentesco = idKinshipDegree
            )

            api.sendIndication(request)
        }
    }
}
