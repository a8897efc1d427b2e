/*
 * Implements the payments repository by building each request from the current CoreSession user
 * and sending it to PagamentosApi inside ApiCaller.safeApiCall. Every method reads the session
 * user's cpf and selected plan (id, codeInstitute or numberInscription) when it runs, so results
 * follow whichever plan is selected at that moment. The class holds no state besides its two
 * injected dependencies, so its methods can be called in any order.
 */
package br.com.taltario.feature.pagamentos.data.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.bank.BankDetails
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.pagamentos.data.api.PagamentosApi
import br.com.taltario.feature.pagamentos.data.model.EmailTicketRequest
import br.com.taltario.feature.pagamentos.data.model.Pagamentos
import br.com.taltario.feature.pagamentos.data.model.ParcelRequest
import br.com.taltario.feature.pagamentos.data.model.PlanSuspensionOverdueQuotas
import br.com.taltario.feature.pagamentos.data.model.PlanSuspensionOverdueQuotasRequest
import br.com.taltario.feature.pagamentos.data.model.TicketResponse

class PagamentosRepositoryImpl(
    private val api: PagamentosApi,
    private val coreSession: CoreSession
) : PagamentosRepository {

    override suspend fun bankData(): ResultWrapper<DefaultResponse<BankDetails>> {
        // Session values are passed as nullable arguments with no string conversion, so a missing
        // user or plan reaches the API as null.
        return ApiCaller.safeApiCall {
            api.getDataBank(
                coreSession.getSessionUser?.cpf,
                coreSession.getSessionUser?.selectedPlan?.id,
                coreSession.getSessionUser?.selectedPlan?.codeInstitute
            )
        }
    }

    override suspend fun getPagamentos(
        typePayment: String?
    ): ResultWrapper<DefaultResponse<Pagamentos>> {
        return ApiCaller.safeApiCall {
            // cpf goes through toString, so with no session user the API receives the text "null"
            // rather than a null value; the plan id and typePayment stay nullable.
            api.getPayments(
                coreSession.getSessionUser?.cpf.toString(),
                coreSession.getSessionUser?.selectedPlan?.id,
                typePayment
            )
        }
    }

    override suspend fun createTicketForExpiredPayment(
        id: String
    ): ResultWrapper<DefaultResponse<TicketResponse>> {
        // The request is built before the API call. cpf and plan id are stringified, so absent
        // values become "null", while codeInstitute passes as it is; this uses the four-argument
        // form without a date.
        val request =
            ParcelRequest(
                coreSession.getSessionUser?.cpf.toString(),
                coreSession.getSessionUser?.selectedPlan?.id.toString(),
                coreSession.getSessionUser?.selectedPlan?.codeInstitute,
                id
            )
        return ApiCaller.safeApiCall {
            api.createTicketForExpiredPayment(
                request
            )
        }
    }

    override suspend fun createTicketForNotExpiredPayment(
        id: String, date: String?
    ): ResultWrapper<DefaultResponse<TicketResponse>> {
        // Same request shape as the expired-ticket case, plus the caller's date, which may be
        // null.
        val request =
            ParcelRequest(
                coreSession.getSessionUser?.cpf.toString(),
                coreSession.getSessionUser?.selectedPlan?.id.toString(),
                coreSession.getSessionUser?.selectedPlan?.codeInstitute,
                id,
                date
            )
        return ApiCaller.safeApiCall {
            api.createTicketForNotExpiredPayment(
                request
            )
        }
    }

    override suspend fun sendNotExpiredPaymentEmail(
        parcelId: Long,
        email: String?
    ): ResultWrapper<DefaultResponse<CommonResponse>> {
        // EmailTicketRequest takes the plan id unconverted and the parcel id as a Long; email may
        // be null.
        val request =
            EmailTicketRequest(
                coreSession.getSessionUser?.cpf.toString(),
                coreSession.getSessionUser?.selectedPlan?.id,
                coreSession.getSessionUser?.selectedPlan?.codeInstitute,
                email,
                parcelId
            )
        return ApiCaller.safeApiCall {
            api.sendNotExpiredPaymentEmail(
                request
            )
        }
    }

    override suspend fun createDebitForExpiredPayment(
        id: String
    ): ResultWrapper<DefaultResponse<CommonResponse>> {
        // Unlike the ticket requests, cpf is passed without toString, so it stays null when there
        // is no session user; the plan id is still stringified.
        val request =
            ParcelRequest(
                coreSession.getSessionUser?.cpf,
                coreSession.getSessionUser?.selectedPlan?.id.toString(),
                coreSession.getSessionUser?.selectedPlan?.codeInstitute,
                id
            )
        return ApiCaller.safeApiCall {
            api.createDebitForExpiredPayment(
                request
            )
        }
    }

    override suspend fun cancelPayments(
        list: List<PlanSuspensionOverdueQuotas>
    ): ResultWrapper<DefaultResponse<CommonResponse>> {
        // The plan is identified by numberInscription and id instead of cpf. toMutableList gives
        // the request its own copy, so later changes to the caller's list do not alter it.
        val request =
            PlanSuspensionOverdueQuotasRequest(
                coreSession.getSessionUser?.selectedPlan?.numberInscription,
                coreSession.getSessionUser?.selectedPlan?.id,
                list.toMutableList()
            )
        return ApiCaller.safeApiCall {
            api.cancelQuotasInOverdue(request)
        }
    }
}
