/*
 * Implements the repository by passing each body unchanged to the matching EsqueciSenhaApi method
 * inside ApiCaller.safeApiCall, which turns the call into the ResultWrapper the interface returns.
 * The only state is the injected api.
 */
package com.taltario.esquecisenha.data.data.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import com.taltario.esquecisenha.data.data.api.EsqueciSenhaApi
import com.taltario.esquecisenha.data.data.model.BodyCpf
import com.taltario.esquecisenha.data.data.model.BodyReset
import com.taltario.esquecisenha.data.data.model.BodyToken
import com.taltario.esquecisenha.data.data.model.ResponseToken

class EsqueciSenhaRepositoryImpl(
    private val api: EsqueciSenhaApi,
) : EsqueciSenhaRepository {

    override suspend fun sendMail(body: BodyCpf): ResultWrapper<DefaultResponse<ResponseToken>> =
        ApiCaller.safeApiCall {
            // The network request runs inside this lambda, so safeApiCall decides how its outcome
            // is wrapped; sendMail and reset follow the same pattern.
            api.sendMail(body)
        }

    override suspend fun validatedToken(body: BodyToken): ResultWrapper<DefaultResponse<CommonResponse>> =
        ApiCaller.safeApiCall {
            api.validatedToken(body)
        }

    override suspend fun reset(body: BodyReset): ResultWrapper<DefaultResponse<CommonResponse>> =
        ApiCaller.safeApiCall {
            api.reset(body)
        }

}
