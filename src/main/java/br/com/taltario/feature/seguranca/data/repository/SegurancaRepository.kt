/*
 * Defines the security data operations: requesting a PIN, confirming it and fetching contacts for
 * a CPF. Each is a suspend call that returns a ResultWrapper around a DefaultResponse.
 */
package br.com.taltario.feature.seguranca.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.seguranca.data.model.ContatosResponse
import br.com.taltario.feature.seguranca.data.model.ResponsePin
import br.com.taltario.feature.seguranca.data.model.SendConfirmPin
import br.com.taltario.feature.seguranca.data.model.SendPin

interface SegurancaRepository {
    suspend fun sendPin(sendPin: SendPin): ResultWrapper<DefaultResponse<ResponsePin>>
    /**
     * Takes its own confirmation payload type, separate from the SendPin used to request the PIN.
     */
    suspend fun verifyPin(sendConfirmPin: SendConfirmPin): ResultWrapper<DefaultResponse<CommonResponse>>
    suspend fun getContacts(cpf: String): ResultWrapper<DefaultResponse<ContatosResponse>>

}
