/*
 * Declares Retrofit suspend calls for the investments feature's start data, its investment policy
 * data and its chart data, each wrapped in DefaultResponse.
 */
package com.br.taltario.feature.investimentos.data.api

import br.com.taltario.common.models.DefaultResponse
import com.br.taltario.feature.investimentos.data.models.InvestimentsInitalData
import com.br.taltario.feature.investimentos.data.models.InvestmentPoliticalData
import com.br.taltario.feature.investimentos.domain.models.InvestmentsGraph
import retrofit2.http.GET
import retrofit2.http.Query

interface InvestmentsAPI {

    /**
     * The null defaults let callers omit idAdesao, and Retrofit leaves a null query value out of
     * the URL.
     */
    @GET("v1/features/investimentos/inicio")
    suspend fun getInitialData(
        @Query("idAdesao") idAdesao: Int? = null,
    ): DefaultResponse<InvestimentsInitalData>

    @GET("v1/features/investimentos/politica-investimentos")
    suspend fun getInvestmentPolitical(
        @Query("idAdesao") idAdesao: Int? = null,
        @Query("cpf") cpf: String? = null
    ):  DefaultResponse<InvestmentPoliticalData>

    /**
     * Unlike the other calls, this one requires the profile id, while the plan id may be null.
     */
    @GET("v1/features/investimentos/grafico")
    suspend fun getInvestmentsGraph(
        @Query("idPlano") idPlan: Int?,
        @Query("idPerfil") idProfile: Int
    ):  DefaultResponse<InvestmentsGraph>

}
