/*
 * Defines the data-layer contract for the three reset calls, each taking the same request body as
 * the matching EsqueciSenhaApi method. Results come back inside a ResultWrapper rather than as the
 * bare DefaultResponse that the API returns.
 */
package com.taltario.esquecisenha.data.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import com.taltario.esquecisenha.data.data.model.BodyCpf
import com.taltario.esquecisenha.data.data.model.BodyReset
import com.taltario.esquecisenha.data.data.model.BodyToken
import com.taltario.esquecisenha.data.data.model.ResponseToken

interface EsqueciSenhaRepository {
    suspend fun sendMail(body: BodyCpf): ResultWrapper<DefaultResponse<ResponseToken>>
    suspend fun validatedToken(body: BodyToken): ResultWrapper<DefaultResponse<CommonResponse>>
    suspend fun reset(body: BodyReset): ResultWrapper<DefaultResponse<CommonResponse>>
}
