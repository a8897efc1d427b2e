/*
 * Declares the Retrofit endpoints for pausing plan contributions. It reads plan contributions,
 * overdue quotas and existing suspensions through GET query parameters. It also posts requests
 * that suspend charging of overdue quotas, insert a suspension, or remove one. Every call is a
 * suspend function that returns its payload wrapped in DefaultResponse, and the POST calls return
 * a CommonResponse payload.
 */
package com.taltario.pausarcontribuicoes.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.MyPlanContribution
import com.taltario.pausarcontribuicoes.data.model.PlanReactivationRequest
import com.taltario.pausarcontribuicoes.data.model.PlanSuspensionOverdueQuotasRequest
import com.taltario.pausarcontribuicoes.data.model.PlanSuspensionOverdueQuotasResponse
import com.taltario.pausarcontribuicoes.data.model.PlanSuspensionRequest
import com.taltario.pausarcontribuicoes.data.model.SuspendedPlanResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SuspensionPlanApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so these nullable arguments can
     * be omitted from the request.
     */
    @GET("v1/participante/meuPlanoContribuicoes")
    suspend fun myPlanContribution(
        @Query("cpf") cpf: String?,
        @Query("codigoPlano") codePlan: Int?,
        @Query("codigoInstituidor") codeInstitute : Int?,
    ): DefaultResponse<MyPlanContribution>

    @GET("v1/beneficio/participante/inadimplentes")
    suspend fun getQuotasInOverdue(
        @Query("cpf") cpf: String?,
        @Query("codigoPlano") codPlan: Int?,
        @Query("codigoInstituidor") codeInstitute : Int?,
        @Query("cnpjEmpregador") cnpjEmployer : String?
    ): DefaultResponse<PlanSuspensionOverdueQuotasResponse>

    /**
     * Suspensions are looked up by registration number rather than by cpf.
     */
    @GET("v1/participante/suspensoesContribuicao")
    suspend fun getSuspensions(
        @Query("inscricao") numberInscription: String?,
        @Query("codigoPlano") codPlan: Int?,
        @Query("codigoInstituidor") codeInstitute : Int?,
    ): DefaultResponse<List<SuspendedPlanResponse>>

    @POST("v1/beneficio/participante/inadimplentes/cobranca/suspender")
    suspend fun cancelQuotasInOverdue(
        @Body planSuspensionOverdueQuotasRequest: PlanSuspensionOverdueQuotasRequest?
    ): DefaultResponse<CommonResponse>

    /**
     * Removing a suspension is how a paused plan is reactivated.
     */
    @POST("v1/participante/suspensoesContribuicao/remover")
    suspend fun reactivatePlan(
        @Body planReactivationRequest: PlanReactivationRequest
    ): DefaultResponse<CommonResponse>

    /**
     * Inserting a suspension pauses contributions for the plan described in the request.
     */
    @POST("v1/participante/suspensoesContribuicao/inserir")
    suspend fun suspendPlan(
        @Body planSuspensionRequest: PlanSuspensionRequest
    ): DefaultResponse<CommonResponse>
}
