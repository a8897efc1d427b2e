/*
 * Declares the Retrofit endpoints for the retirement simulation flow: running a simulation,
 * updating participant data and changing the contribution value. Each is a suspend POST that
 * serializes its argument as the request body, using a path relative to the Retrofit base URL.
 */
package br.com.taltario.feature.simularaposentadoria.data.api

import br.com.taltario.common.models.AlterContributionRequest
import br.com.taltario.common.models.AlterContributionResponse
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.UpdateUserDataRequest
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementBody
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SimulateRetirementApi {
    /**
     * Because this is a suspend function that returns the body type directly, Retrofit throws on a
     * non-2xx status instead of returning a value.
     */
    @POST("v1/simuladores/simulacoes")
    suspend fun postSimulationRetirement(
        @Body simulateRetirementBody: SimulateRetirementBody
    ): DefaultResponse<SimulateRetirementResponse>

    @POST("v1/participante/atualizaDadosParticipante")
    suspend fun updateUserData(
        @Body updateUserDataRequest: UpdateUserDataRequest
    ): DefaultResponse<CommonResponse>

    @POST("v1/participante/alteraValorContribuicao")
    suspend fun alterContribuition(
        @Body alterContributionRequest: AlterContributionRequest
    ): DefaultResponse<AlterContributionResponse>
}
