/*
 * Implements the security repository by passing each call unchanged to SegurancaApi inside
 * ApiCaller.safeApiCall, and returns whatever ResultWrapper that call produces. Requests and
 * responses are not transformed here. The class keeps no state beyond the api instance it is
 * constructed with.
 */
package br.com.taltario.feature.seguranca.data.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.seguranca.data.api.SegurancaApi
import br.com.taltario.feature.seguranca.data.model.ContatosResponse
import br.com.taltario.feature.seguranca.data.model.ResponsePin
import br.com.taltario.feature.seguranca.data.model.SendConfirmPin
import br.com.taltario.feature.seguranca.data.model.SendPin

class SegurancaRepositoryImpl(val api: SegurancaApi): SegurancaRepository {
    override suspend fun sendPin(sendPin: SendPin): ResultWrapper<DefaultResponse<ResponsePin>> {
        // The API request runs inside the safeApiCall block, so its outcome reaches the caller
        // only through the returned wrapper.
        return ApiCaller.safeApiCall {
            api.sendPin(sendPin)
        }
    }

    override suspend fun verifyPin(sendConfirmPin: SendConfirmPin): ResultWrapper<DefaultResponse<CommonResponse>> {
        return ApiCaller.safeApiCall {
            api.verifyPin(sendConfirmPin)
        }
    }

    /**
     * The cpf is forwarded exactly as given; this layer does no format check or cleanup on it.
     */
    override suspend fun getContacts(cpf: String): ResultWrapper<DefaultResponse<ContatosResponse>> {
        return ApiCaller.safeApiCall {
            api.getContacts(cpf)
        }
    }

}
