/*
 * Declares the account-creation operations: sending an e-mail for a ResponseToken, sending an
 * IdToken, fetching the terms of use and creating the account. Each is a suspend call that returns
 * a ResultWrapper around a DefaultResponse.
 */
package com.taltario.criarcontav2.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import com.taltario.criarcontav2.data.model.CriarConta
import com.taltario.criarcontav2.data.model.CriarContaV2TermosUso
import com.taltario.criarcontav2.data.model.Email
import com.taltario.criarcontav2.data.model.IdToken
import com.taltario.criarcontav2.data.model.IdUsuario
import com.taltario.criarcontav2.data.model.ResponseToken

interface CriarContaV2Repository {
    suspend fun sendEmail(email: Email): ResultWrapper<DefaultResponse<ResponseToken>>
    suspend fun sendIdToken(idToken: IdToken): ResultWrapper<DefaultResponse<CommonResponse>>
    /**
     * Terms and the created user id are nullable inside DefaultResponse, so callers must handle a
     * success that carries no payload.
     */
    suspend fun getTerms(): ResultWrapper<DefaultResponse<CriarContaV2TermosUso?>>
    suspend fun createAccount(criarConta: CriarConta): ResultWrapper<DefaultResponse<IdUsuario?>>
}
