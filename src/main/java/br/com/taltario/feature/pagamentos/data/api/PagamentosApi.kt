/*
 * Retrofit service contract for the payments feature: one GET lists a participant's installments,
 * another fetches bank account details, and the POST calls create payment slips, a charge, an
 * email or a suspension of overdue-quota charging. Every method is a suspend function, so it must
 * be called from a coroutine, and each wraps its body in DefaultResponse.
 */
package br.com.taltario.feature.pagamentos.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.bank.BankDetails
import br.com.taltario.feature.pagamentos.data.model.EmailTicketRequest
import br.com.taltario.feature.pagamentos.data.model.Pagamentos
import br.com.taltario.feature.pagamentos.data.model.ParcelRequest
import br.com.taltario.feature.pagamentos.data.model.PlanSuspensionOverdueQuotasRequest
import br.com.taltario.feature.pagamentos.data.model.TicketResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PagamentosApi {

    @GET("v1/features/pagamentos/parcelas")
    suspend fun getPayments(
        @Query("cpf") cpf: String,
        @Query("idPlano") idPlano: Int?,
        @Query("flag") flag: String?
    ): DefaultResponse<Pagamentos>

    @GET("v1/participante/conta/dadosConta")
    suspend fun getDataBank(
        @Query("cpf") cpf: String?,
        @Query("codigoPlano") codigoPlano: Int?,
        @Query("codigoInstituidor") codigoInstituidor: Int?,
    ): DefaultResponse<BankDetails>

    /**
     * Takes the same ParcelRequest as createTicketForExpiredPayment; only the path chooses
     * upcoming or overdue installments.
     */
    @POST("v1/participante/conta/parcelasAVencer")
    suspend fun createTicketForNotExpiredPayment(
        @Body parcelRequest: ParcelRequest
    ): DefaultResponse<TicketResponse>

    @POST("v1/participante/conta/parcelasVencidas")
    suspend fun createTicketForExpiredPayment(@Body parcelRequest: ParcelRequest): DefaultResponse<TicketResponse>

    @POST("v1/participante/conta/gerarCobrancaParcelasVencidas")
    suspend fun createDebitForExpiredPayment(@Body parcelRequest: ParcelRequest): DefaultResponse<CommonResponse>

    @POST("v1/participante/conta/enviaEmailBoletoParcelasAVencer")
    suspend fun sendNotExpiredPaymentEmail(@Body emailTicketRequest: EmailTicketRequest): DefaultResponse<CommonResponse>

    @POST("v1/beneficio/participante/inadimplentes/cobranca/suspender")
    suspend fun cancelQuotasInOverdue(@Body planSuspensionOverdueQuotasRequest: PlanSuspensionOverdueQuotasRequest): DefaultResponse<CommonResponse>
}
