/*
 * Implements the payment-method repository by forwarding each operation to PaymentMethodApi inside
 * ApiCaller.safeApiCall, which returns the result as a ResultWrapper. Reads that depend on the
 * logged-in user take the selected plan or CPF from CoreSession at call time instead of as
 * parameters, so the session user should be set before they run. Update calls pass their request
 * bodies through unchanged.
 */
package br.com.taltario.formapagamento.data.data.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ProfileBody
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.coresession.entities.PlanDetails
import br.com.taltario.feature.coresession.entities.SessionUser
import br.com.taltario.formapagamento.data.data.api.PaymentMethodApi
import br.com.taltario.formapagamento.data.data.model.BanksResponse
import br.com.taltario.formapagamento.data.data.model.Contacts
import br.com.taltario.formapagamento.data.data.model.ContactsBody
import br.com.taltario.formapagamento.data.data.model.PaymentEditBoletoRequest
import br.com.taltario.formapagamento.data.data.model.PaymentEditDebitRequest
import br.com.taltario.formapagamento.data.data.model.PaymentMethodResponse

class PaymentMethodRepositoryImp(
    private val api: PaymentMethodApi,
    private val coreSession: CoreSession
) : PaymentMethodRepository {
    override suspend fun getMyPaymentMethod(): ResultWrapper<DefaultResponse<PaymentMethodResponse>> {
        // A missing session user or selected plan leaves details null, and the null-safe calls
        // below then send null arguments instead of failing here.
        val sessionUser: SessionUser? = coreSession.getSessionUser
        val details: PlanDetails? = sessionUser?.selectedPlan

        return ApiCaller.safeApiCall {
            api.getMyPaymentMethod(
                details?.id,
                details?.numberInscription.toString(),
                details?.codeInstitute
            )
        }
    }

    override suspend fun updateDebitPaymentMethod(body: PaymentEditDebitRequest): ResultWrapper<DefaultResponse<Boolean>> {
        return ApiCaller.safeApiCall {
            api.updateDebitPaymentMethod(body)
        }
    }

    override suspend fun updateBoletoPaymentMethod(body: PaymentEditBoletoRequest): ResultWrapper<DefaultResponse<Boolean>> {
        return ApiCaller.safeApiCall {
            api.updateBoletoPaymentMethod(body)
        }
    }

    override suspend fun getBanks(): ResultWrapper<DefaultResponse<BanksResponse>> {
        return ApiCaller.safeApiCall {
            api.getBanks()
        }
    }

    override suspend fun getProfileBody(cpf: String): ResultWrapper<DefaultResponse<ProfileBody>>  {
        val sessionUser: SessionUser? = coreSession.getSessionUser
        val details: PlanDetails? = sessionUser?.selectedPlan

        return ApiCaller.safeApiCall {
            api.profileBody(
                cpf,
                details?.id,
                details?.codeInstitute
            )
        }
    }

   /**
    * Unlike the other session reads, the CPF lookup runs inside the safeApiCall block. The CPF may
    * be null, and the second argument is always the fixed value 1.
    */
   override suspend fun getContact():ResultWrapper<DefaultResponse<Contacts>> {
       return ApiCaller.safeApiCall {
           val sessionUser: SessionUser? = coreSession.getSessionUser
           val cpf: String? = sessionUser?.cpf
           api.getContacts(cpf, 1)
       }
    }

    /**
     * contactId is passed to the API alongside the contact body, not inside it.
     */
    override suspend fun updateContact(contact: ContactsBody, contactId: Int): ResultWrapper<DefaultResponse<CommonResponse>> {
        return ApiCaller.safeApiCall {
            api.updateContact(contact, contactId)
        }
    }

}
