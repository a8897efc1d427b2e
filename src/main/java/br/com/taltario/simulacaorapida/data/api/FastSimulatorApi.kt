/*
 * Declares the Retrofit endpoints for the quick simulation feature; both post a Simulate body and
 * are suspend functions, so callers must invoke them from a coroutine.
 */
package br.com.taltario.simulacaorapida.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.quicksimulate.SimulateResponse
import br.com.taltario.simulacaorapida.data.models.Simulate
import retrofit2.http.Body
import retrofit2.http.POST

interface FastSimulatorApi {

    @POST("v1/features/simulacao-rapida")
    suspend fun simulate(
        @Body body: Simulate
    ): DefaultResponse<SimulateResponse>

    /**
     * Posts the same Simulate body type as simulate, but to the email sub-path.
     */
    @POST("v1/features/simulacao-rapida/envio-email")
    suspend fun sendEmail(
        @Body body: Simulate
    ): DefaultResponse<CommonResponse>
}
