/*
 * Implements the account-creation repository by passing each request to CriarContaV2Api inside
 * ApiCaller.safeApiCall. Every method returns whatever ResultWrapper that helper builds around the
 * API's DefaultResponse. The class holds no state of its own, and its only dependency is the
 * injected api.
 */
package com.taltario.criarcontav2.data.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import com.taltario.criarcontav2.data.api.CriarContaV2Api
import com.taltario.criarcontav2.data.model.CriarConta
import com.taltario.criarcontav2.data.model.CriarContaV2TermosUso
import com.taltario.criarcontav2.data.model.Email
import com.taltario.criarcontav2.data.model.IdToken
import com.taltario.criarcontav2.data.model.IdUsuario
import com.taltario.criarcontav2.data.model.ResponseToken

class CriarContaV2RepositoryImpl(
    val api: CriarContaV2Api
) : CriarContaV2Repository {
    /**
     * Arguments go to the API unchanged, with no validation or mapping here, so each api method
     * must return exactly the DefaultResponse type the interface declares.
     */
    override suspend fun sendEmail(email: Email): ResultWrapper<DefaultResponse<ResponseToken>> =
        ApiCaller.safeApiCall {
            api.sendEmail(email)
        }

    override suspend fun sendIdToken(idToken: IdToken): ResultWrapper<DefaultResponse<CommonResponse>> =
        ApiCaller.safeApiCall {
            api.sendIdToken(idToken)
        }

    override suspend fun getTerms(): ResultWrapper<DefaultResponse<CriarContaV2TermosUso?>> =
        ApiCaller.safeApiCall {
            api.getTerms()
        }

    override suspend fun createAccount(criarConta: CriarConta): ResultWrapper<DefaultResponse<IdUsuario?>> =
        ApiCaller.safeApiCall {
            api.createAccount(criarConta)
        }
}
