/*
 * Declares the Retrofit plan-review endpoints as suspend functions: one GET for projections and
 * three POSTs for simulating retirement, changing the contribution and updating declared income.
 * Each response is wrapped in DefaultResponse.
 */
package br.com.taltario.feature.revisarplano.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.contribution.UpdateContributionBody
import br.com.taltario.common.models.planReview.ProjectionResponse
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementBody
import br.com.taltario.common.models.simulateRetirement.SimulateRetirementResponse
import br.com.taltario.feature.revisarplano.data.models.UpdateDeclaredIncome

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PlanReviewAPI {

    /**
     * Plan and institute codes are nullable; Retrofit leaves a query parameter out of the URL when
     * its value is null.
     */
    @GET("v1/projecoes")
    suspend fun getProjections(
        @Query("cpfParticipante") cpf: String,
        @Query("idPlano") codPlan: Int?,
        @Query("codigoInstituidor") codeInstitute: Int?
    ): DefaultResponse<ProjectionResponse>

    /**
     * The body is serialized by the converter Retrofit is configured with, and the simulation
     * result is returned in the wrapper.
     */
    @POST("v1/simuladores/simulacoes")
    suspend fun postSimulationRetirement(
       @Body request: SimulateRetirementBody
    ): DefaultResponse<SimulateRetirementResponse>

    @POST("v1/participante/alteraValorContribuicao")
    suspend fun updateContribution(
        @Body request: UpdateContributionBody
    ): DefaultResponse<CommonResponse>

    /**
     * Sends the UpdateDeclaredIncome model, with its keys set by SerializedName.
     */
    @POST("v1/participante/atualizaDadosParticipante")
    suspend fun updateDeclaredIncome(
        @Body request: UpdateDeclaredIncome
    ): DefaultResponse<CommonResponse>

}
