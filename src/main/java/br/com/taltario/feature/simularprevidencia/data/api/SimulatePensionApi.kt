/*
 * Retrofit endpoints for pension simulation: a GET that loads the occupation list and a POST that
 * sends a simulation body, both suspend calls returning DefaultResponse.
 */
package br.com.taltario.feature.simularprevidencia.data.api

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.OccupationsListModel
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementBody
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SimulatePensionApi {

    /**
     * The sort query is fixed in the path, so callers cannot change the ordering.
     */
    @GET("v1/features/seletores/ocupacoes?sort=nome")
    suspend fun getJobs(): DefaultResponse<OccupationsListModel>

    @POST("v1/simuladores/simulacoes")
    suspend fun postSimulation(
        @Body simulateRetirementBody: SimulateRetirementBody
    ): DefaultResponse<SimulateRetirementResponse>
}
