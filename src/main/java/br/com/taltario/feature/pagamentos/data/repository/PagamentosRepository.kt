/*
 * Declares the suspend operations the payments feature uses to read bank details and payments,
 * create payment tickets, email a ticket, register a debit and cancel overdue quotas. Each returns
 * its body inside a ResultWrapper of DefaultResponse, so callers handle every outcome through one
 * wrapper type.
 */
package br.com.taltario.feature.pagamentos.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.bank.BankDetails
import br.com.taltario.feature.pagamentos.data.model.Pagamentos
import br.com.taltario.feature.pagamentos.data.model.PlanSuspensionOverdueQuotas
import br.com.taltario.feature.pagamentos.data.model.TicketResponse

interface PagamentosRepository {
    suspend fun bankData(): ResultWrapper<DefaultResponse<BankDetails>>
    /**
     * typePayment defaults to null, so callers may omit it; the shown implementation passes it to
     * the API unchanged.
     */
    suspend fun getPagamentos(
        typePayment: String? = null
    ): ResultWrapper<DefaultResponse<Pagamentos>>

    suspend fun createTicketForExpiredPayment(
        id: String
    ): ResultWrapper<DefaultResponse<TicketResponse>>

    suspend fun createTicketForNotExpiredPayment(
        id: String,
        date: String?
    ): ResultWrapper<DefaultResponse<TicketResponse>>

    /**
     * The parcel id is a Long here, while the ticket and debit methods take it as a String.
     */
    suspend fun sendNotExpiredPaymentEmail(
        parcelId: Long,
        email: String?
    ): ResultWrapper<DefaultResponse<CommonResponse>>
    suspend fun createDebitForExpiredPayment(
        id: String
    ): ResultWrapper<DefaultResponse<CommonResponse>>
    suspend fun cancelPayments(
        list: List<PlanSuspensionOverdueQuotas>
    ): ResultWrapper<DefaultResponse<CommonResponse>>
}
