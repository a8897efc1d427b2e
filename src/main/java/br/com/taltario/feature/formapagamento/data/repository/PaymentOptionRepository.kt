/*
 * Contract that the payment-option view layer depends on; each call wraps the server's
 * DefaultResponse in a ResultWrapper, so callers get every outcome through one type.
 */
package br.com.taltario.feature.formapagamento.data.repository

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.formapagamento.data.models.AvailablePaymentOptions
import br.com.taltario.feature.formapagamento.data.models.BankingInformation

interface PaymentOptionRepository {

    suspend fun getAvailablePaymentOptions(flow : String?,
                                           idCooperativa: String?,
                                           idEmpresa: String?,
                                           vinculo: String?
    ) : ResultWrapper<DefaultResponse<AvailablePaymentOptions>>

    /**
     * Takes only the cooperative id; unlike the API endpoint, no cpf is passed in here.
     */
    suspend fun getPaymentData(idCooperativa : String
    ) : ResultWrapper<DefaultResponse<BankingInformation>>

}
