/*
 * Retrofit endpoints on one path: GET reads the PPE data by query, POST writes it as a JSON body.
 */
package br.com.taltario.feature.ppe.data.api

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.feature.ppe.data.models.SendPPE
import br.com.taltario.feature.ppe.domain.models.PpeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PpeAPI {

    @GET("v1/participante/meusDadosPoliticamenteExposto")
    suspend fun doGetPPE(
        @Query("cpf") cpf: String?,
        @Query("codigoPlano") codPlan: Int?
    ): DefaultResponse<PpeResponse>

    @POST("v1/participante/meusDadosPoliticamenteExposto")
    suspend fun doSavePPE(
        @Body sendPPE: SendPPE
    ): DefaultResponse<Any>
}
