/*
 * Declares the Retrofit endpoints for fiscal incentives: two GETs pass their inputs as query
 * parameters and two POSTs send a JSON body. All are suspend functions, so callers must invoke
 * them from a coroutine, and each reply comes wrapped in DefaultResponse.
 */
package br.com.taltario.incentivofiscal.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.UpdateUserDataRequest
import br.com.taltario.common.models.incentive.IncentiveRequest
import br.com.taltario.incentivofiscal.data.models.BoletoAporteResponse
import br.com.taltario.incentivofiscal.data.models.FiscalIncentiveSavings
import br.com.taltario.incentivofiscal.data.models.IncentivoFiscal
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FiscalIncentiveApi {

    @GET("v1/incentivoFiscal/economia")
    suspend fun getFiscalSummary(
        @Query("cpf") cpf: String?,
        @Query("anoInicial") year: String
    ): DefaultResponse<FiscalIncentiveSavings>

    @GET("v2/incentivoFiscal/calculaAporteDeducaoFiscal")
    suspend fun getValueIncentive(
        @Query("cpf") cpf: String?,
        @Query("rendaAnual") rendaAnual: String?
    ): DefaultResponse<IncentivoFiscal>

    @POST("v1/participante/atualizaDadosParticipante")
    suspend fun updateUserData(@Body updateUserDataRequest: UpdateUserDataRequest): DefaultResponse<CommonResponse>

    /**
     * The reply carries the generated file, if any, as an Arquivo inside BoletoAporteResponse.
     */
    @POST("v1/features/contribuicao-extra/boleto-aporte")
    suspend fun buildTicket(@Body incentiveRequest: IncentiveRequest): DefaultResponse<BoletoAporteResponse>
}
