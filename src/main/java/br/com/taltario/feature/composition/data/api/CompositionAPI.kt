/*
 * Retrofit endpoints for portfolio composition: one fetches initial profile data, and the other
 * fetches composition percentages for a plan, profile and date range.
 */
package br.com.taltario.feature.composition.data.api

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.feature.composition.data.models.Composition
import br.com.taltario.feature.composition.data.models.InitialComposicaoCarteira
import retrofit2.http.GET
import retrofit2.http.Query

interface CompositionAPI {

    @GET("v1/features/composicao-carteira/inicio/")
    suspend fun getInitialData(
        @Query("cpf") cpf: String?,
        @Query("idAdesao") idAdesao: Int?
    ): DefaultResponse<InitialComposicaoCarteira>

    /**
     * Retrofit leaves out query parameters whose value is null, so only idPerfil is always sent.
     */
    @GET("v1/investimentos/composicao")
    suspend fun getComposition(
        @Query("idPlano") idPlan: Int?,
        @Query("idPerfil") idProfile: Int,
        @Query("dataInicial") initialDate: String?,
        @Query("dataFinal") finalDate: String?
    ): DefaultResponse<Composition>
}
