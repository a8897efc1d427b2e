/*
 * Retrofit endpoints for the contribution-change flow: load starting data, post a new contribution
 * value and simulate a monthly amount, each a suspend call returning DefaultResponse.
 */
package br.com.taltario.feature.quantaalterarcontribuicao.data.api

import br.com.taltario.common.models.AlterContributionRequest
import br.com.taltario.common.models.AlterContributionResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.feature.quantaalterarcontribuicao.modal.InitialContributionInfo
import br.com.taltario.feature.quantaalterarcontribuicao.modal.SimulateResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChangeContributionAPI {
    @GET("v1/features/alterar-contribuicao/inicio/{idAdesao}")
    suspend fun getInitialContributionInfo(@Path("idAdesao") idAdesao: Int?): DefaultResponse<InitialContributionInfo>

    @POST("v1/participante/alteraValorContribuicao")
    suspend fun alterContribution(@Body alterContributionRequest: AlterContributionRequest): DefaultResponse<AlterContributionResponse>

    /**
     * Both values travel as query parameters, for example ?idAdesao=7&contribuicaoMensal=150.0.
     */
    @GET("v1/features/alterar-contribuicao/simular")
    suspend fun simulateMonthlyContribution(
        @Query("idAdesao") idAccession: Int?,
        @Query("contribuicaoMensal") monthlyContribution: Double,
    ): DefaultResponse<SimulateResponse>
}
