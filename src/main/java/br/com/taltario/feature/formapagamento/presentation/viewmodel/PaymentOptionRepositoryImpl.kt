/*
 * Implements PaymentOptionRepository by running each PaymentOptionAPI request inside
 * ApiCaller.safeApiCall and returning its ResultWrapper unchanged. Banking data is requested for
 * the CPF of the session user, while the payment-options query uses only the filters passed in by
 * the caller.
 */
package br.com.taltario.feature.formapagamento.presentation.viewmodel

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.formapagamento.data.api.PaymentOptionAPI
import br.com.taltario.feature.formapagamento.data.models.AvailablePaymentOptions
import br.com.taltario.feature.formapagamento.data.models.BankingInformation
import br.com.taltario.feature.formapagamento.data.repository.PaymentOptionRepository

class PaymentOptionRepositoryImpl(
    private val paymentOptionAPI: PaymentOptionAPI,
    private val coreSession: CoreSession
) : PaymentOptionRepository {

    /**
     * The CPF is read from CoreSession on every call, so callers supply only the cooperative id.
     */
    override suspend fun getPaymentData(idCooperativa: String): ResultWrapper<DefaultResponse<BankingInformation>> =
        ApiCaller.safeApiCall { paymentOptionAPI.getPaymentData(coreSession.getSessionUser?.cpf.toString(), idCooperativa) }

    /**
     * All four filters go to the API exactly as given, nulls included; PaymentOptionViewModel
     * decides which of them are set for each flow.
     */
    override suspend fun getAvailablePaymentOptions(
        flow: String?,
        idCooperativa: String?,
        idEmpresa: String?,
        vinculo: String?
    ): ResultWrapper<DefaultResponse<AvailablePaymentOptions>> =
        ApiCaller.safeApiCall { paymentOptionAPI.getAvailablePaymentOptions(flow, idCooperativa, idEmpresa, vinculo)}

}
