/*
 * Retrofit calls for recommending a relative: one lists the kinship degrees for a plan and the
 * other posts the recommendation.
 */
package br.com.taltario.feature.inicio.data.api

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.preaccession.DegreesKinshipResponse
import br.com.taltario.feature.inicio.data.model.IndicarFamiliarRequest
import br.com.taltario.feature.inicio.data.model.IndicarFamiliarResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IndicarFamiliarApi {

    /**
     * With a null idPlan, the idPlano query parameter is dropped, so the request carries no plan
     * filter.
     */
    @GET("v1/features/seletores/graus-parentesco")
    suspend fun listKinship(@Query("idPlano") idPlan: Int?): DefaultResponse<DegreesKinshipResponse>

    @POST("v1/features/inicio/indicar-familiar")
    suspend fun sendIndication(
        @Body request: IndicarFamiliarRequest
    ): DefaultResponse<IndicarFamiliarResponse>
}
