/*
 * Retrofit endpoint that fetches one taxation table, chosen by the tabela query value. The table
 * comes back wrapped in DefaultResponse.
 */
package br.com.taltario.feature.escolhertributacao.data.api

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.feature.escolhertributacao.data.models.TableTaxationResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface ChooseTaxationApi {

    @GET("v1/features/tabela-tributacao")
    suspend fun getTableTaxation(@Query(value = "tabela") table: String): DefaultResponse<TableTaxationResponse>
}
