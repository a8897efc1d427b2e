/*
 * Retrofit POST calls that send participant data updates and contribution value changes as request
 * bodies, each returning the server reply wrapped in DefaultResponse.
 */
package br.com.taltario.feature.inicio.data.api

import br.com.taltario.common.models.AlterContributionRequest
import br.com.taltario.common.models.AlterContributionResponse
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.UpdateUserDataRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface AposentadoriaApi {

    /**
     * Because these are suspend functions, a non-2xx reply raises HttpException instead of
     * returning a DefaultResponse.
     */
    @POST("v1/participante/atualizaDadosParticipante")
    suspend fun updateUserData(
        @Body request: UpdateUserDataRequest
    ): DefaultResponse<CommonResponse>

    @POST("v1/participante/alteraValorContribuicao")
    suspend fun updateContribution(
        @Body request: AlterContributionRequest
    ): DefaultResponse<AlterContributionResponse>
}
