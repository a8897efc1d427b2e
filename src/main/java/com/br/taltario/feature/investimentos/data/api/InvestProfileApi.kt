/*
 * Declares Retrofit suspend calls to list Laminas for a plan, a profile and a start date, and to
 * fetch one LaminaFile by id. Both results are wrapped in DefaultResponse.
 */
package com.br.taltario.feature.investimentos.data.api

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.profitability.LaminaFile
import br.com.taltario.common.models.profitability.Laminas
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface InvestProfileApi {
    @GET("v1/investimentos/laminas")
    suspend fun getLamina(
        @Query("idPlano") idPlan: Int?,
        @Query("idPerfil") idProfile: Int,
        @Query("dataInicial") initialDate: String
    ): DefaultResponse<Laminas>

    /**
     * The onlyUrl flag is sent as an integer query value.
     */
    @GET("v1/arquivos/{idArquivo}")
    suspend fun getFile(@Path("idArquivo") fileId: String?, @Query("somenteUrl") onlyUrl: Int): DefaultResponse<LaminaFile>
}
