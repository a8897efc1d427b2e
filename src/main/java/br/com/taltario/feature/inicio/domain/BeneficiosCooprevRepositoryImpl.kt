/*
 * Sends two CPF-keyed requests to BeneficiosCooprevApi, one recording an intention to hire Cooprev
 * and one fetching session data. Each request runs inside ApiCaller.safeApiCall, so callers
 * receive a ResultWrapper and never the raw response.
 */
package br.com.taltario.feature.inicio.domain

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.login.SessionLogin
import br.com.taltario.feature.inicio.data.api.BeneficiosCooprevApi
import br.com.taltario.feature.inicio.data.repository.BeneficiosCooprevRepository

class BeneficiosCooprevRepositoryImpl(private val api: BeneficiosCooprevApi) :
    BeneficiosCooprevRepository {

    override suspend fun postIntentionToHireCooprev(cpf: String): ResultWrapper<DefaultResponse<CommonResponse>> {
        return ApiCaller.safeApiCall {
            api.postIntentionToHireCooprev(cpf)
        }
    }

    /**
     * Returns the login session as SessionLogin; the cpf is passed through unchanged, and no
     * session state is read here.
     */
    override suspend fun sessionData(cpf: String): ResultWrapper<DefaultResponse<SessionLogin>> {
        return ApiCaller.safeApiCall {
            api.sessionData(cpf)
        }
    }

}
