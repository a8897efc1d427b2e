/*
 * Declares the two suspending login calls; each returns a ResultWrapper around a DefaultResponse
 * whose payload may be null.
 */
package com.taltario.loginv3.data.repository

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.login.SessionLogin

import com.taltario.loginv3.data.modal.Credentials
import com.taltario.loginv3.data.modal.LoginV3Response

interface LoginV3Repository {
    suspend fun login(
        body: Credentials,
    ): ResultWrapper<DefaultResponse<LoginV3Response?>>

    /**
     * Looks up a session from the cpf alone, with no password.
     */
    suspend fun sessionLogin(
        cpf: String,
    ): ResultWrapper<DefaultResponse<SessionLogin?>>
}
