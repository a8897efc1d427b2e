/*
 * Declares the suspend operations the payment-method feature uses to read and change a user's
 * payment method, banks, profile and contact. Every result comes back as a ResultWrapper around a
 * DefaultResponse, so callers handle success and failure through one shape.
 */
package br.com.taltario.formapagamento.data.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ProfileBody
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.formapagamento.data.data.model.BanksResponse
import br.com.taltario.formapagamento.data.data.model.Contacts
import br.com.taltario.formapagamento.data.data.model.ContactsBody
import br.com.taltario.formapagamento.data.data.model.PaymentEditBoletoRequest
import br.com.taltario.formapagamento.data.data.model.PaymentEditDebitRequest
import br.com.taltario.formapagamento.data.data.model.PaymentMethodResponse

interface PaymentMethodRepository {
    suspend fun getMyPaymentMethod(): ResultWrapper<DefaultResponse<PaymentMethodResponse>>
    suspend fun updateDebitPaymentMethod(body: PaymentEditDebitRequest): ResultWrapper<DefaultResponse<Boolean>>
    suspend fun updateBoletoPaymentMethod(body: PaymentEditBoletoRequest): ResultWrapper<DefaultResponse<Boolean>>
    suspend fun getBanks(): ResultWrapper<DefaultResponse<BanksResponse>>
    /**
     * Only the CPF comes from the caller; the implementation adds the selected plan's id and
     * institute code from the session.
     */
    suspend fun getProfileBody(cpf: String): ResultWrapper<DefaultResponse<ProfileBody>>

    suspend fun getContact():ResultWrapper<DefaultResponse<Contacts>>
    suspend fun updateContact(contact: ContactsBody, contactId: Int):ResultWrapper<DefaultResponse<CommonResponse>>
}
