/*
 * Declares the Retrofit suspend endpoint that loads the contributions start data, wrapped in
 * DefaultResponse.
 */
package br.com.taltario.contribuicoes.data.api

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.contribuicoes.data.model.ContributionResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ContributionsMenuApi {
    @GET("v1/features/contribuicoes/inicio")
    suspend fun getContributions(
        @Query("idAdesao")
        idAdesao: Int?
    ): DefaultResponse<ContributionResponse>
}
