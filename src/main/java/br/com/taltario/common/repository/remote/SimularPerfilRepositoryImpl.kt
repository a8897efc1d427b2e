/*
 * Implements the simulator repository by running each SimularPerfilAPI call inside
 * ApiCaller.safeApiCall, which turns it into a ResultWrapper. The result call fills in the CPF
 * from CoreSession instead of taking it from the caller.
 */
package br.com.taltario.common.repository.remote

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.simulateprofile.ProfileSimulatorQuestions
import br.com.taltario.common.models.simulateprofile.ProfileSimulatorResult
import br.com.taltario.feature.coresession.CoreSession

class SimularPerfilRepositoryImpl(
    private val simularPerfilAPI: SimularPerfilAPI,
    private val coreSession: CoreSession
) : SimularPerfilRepository {

    override suspend fun getProfileSimulatorQuestions(): ResultWrapper<DefaultResponse<ProfileSimulatorQuestions?>> {
        return ApiCaller.safeApiCall {
            simularPerfilAPI.getProfileSimulatorQuestions()
        }
    }

    override suspend fun getProfileSimulatorResult(
        score: Int,
        reason: String
    ): ResultWrapper<DefaultResponse<ProfileSimulatorResult?>> {
        return ApiCaller.safeApiCall {
            // The session is read inside the safeApiCall block at call time, so each request uses
            // whichever user is in the session then. With no session user or no cpf, Kotlin's
            // nullable toString yields the text "null", and that text is sent as the cpf query
            // value.
            val sessionUser = coreSession.getSessionUser
            val cpf = sessionUser?.cpf.toString()

            simularPerfilAPI.getProfileSimulatorResult(score, cpf, reason)
        }
    }
}
