/*
 * Declares the Retrofit endpoints for choosing a payment method: one lists the options available
 * for a flow, the other fetches a member's bank details; both are suspend calls that return a
 * DefaultResponse.
 */
package br.com.taltario.feature.formapagamento.data.api

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.feature.formapagamento.data.models.AvailablePaymentOptions
import br.com.taltario.feature.formapagamento.data.models.BankingInformation
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentOptionAPI {

    /**
     * {fluxo} is filled from flow and URL-encoded by Retrofit; a null query value leaves its key
     * out of the request.
     */
    @GET("v2/features/escolha-forma-pagamento/fluxo/{fluxo}")
    suspend fun getAvailablePaymentOptions(
        @Path("fluxo") flow : String?,
        @Query("idCooperativa") idCooperativa: String?,
        @Query("codigoEmpresa") idEmpresa: String?,
        @Query("vinculo") vinculo: String?
    ) : DefaultResponse<AvailablePaymentOptions>

    /**
     * Both cpf and idCooperativa are non-null, so both always appear in the URL, as a path segment
     * and a query parameter.
     */
    @GET("v1/features/escolha-forma-pagamento/dados-bancarios-cooperado/{cpf}")
    suspend fun getPaymentData(
        @Path("cpf") cpf : String,
        @Query("idCooperativa") idCooperativa : String
    ) : DefaultResponse<BankingInformation>

}
