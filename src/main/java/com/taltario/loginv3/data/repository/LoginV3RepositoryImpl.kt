/*
 * Implements LoginV3Repository by passing each call straight to LoginV3Api inside
 * ApiCaller.safeApiCall, which turns the api result into the ResultWrapper both methods return.
 */
package com.taltario.loginv3.data.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.login.SessionLogin

import com.taltario.loginv3.data.api.LoginV3Api
import com.taltario.loginv3.data.modal.Credentials
import com.taltario.loginv3.data.modal.LoginV3Response

internal class LoginV3RepositoryImpl(
    private val api: LoginV3Api,
) : LoginV3Repository {
    override suspend fun login(
        body: Credentials,
    ): ResultWrapper<DefaultResponse<LoginV3Response?>> =
        ApiCaller.safeApiCall {
            api.login(body)
        }

    override suspend fun sessionLogin(
        cpf: String,
    ): ResultWrapper<DefaultResponse<SessionLogin?>> = ApiCaller.safeApiCall {
        api.sessionLogin(cpf)
    }
}
