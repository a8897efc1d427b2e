/*
 * Declares the Retrofit endpoints for rescue simulation, rescue requests, rescue reasons,
 * contribution suspensions and plan contributions; each is a suspend call whose payload comes
 * wrapped in DefaultResponse. Partial and individual simulations differ in shape: the partial one
 * posts a Simulation body, while the individual one is fetched with a GET built from query
 * parameters, and its email send posts a PartialSimulation instead.
 */
package br.com.taltario.feature.simularresgate.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.MyPlanContribution
import br.com.taltario.common.models.contribution.SuspendedPlanResponse
import br.com.taltario.feature.simularresgate.data.model.PartialSimulation
import br.com.taltario.feature.simularresgate.data.model.ReasonRescueResponse
import br.com.taltario.feature.simularresgate.data.model.RescueSolicitationDTO
import br.com.taltario.feature.simularresgate.data.model.Simulation
import br.com.taltario.feature.simularresgate.data.model.SimulationRescueResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime, so these methods must run inside a coroutine, and
 * each path is resolved against the Retrofit instance's base URL.
 */
interface SimularResgateApi {

    @POST("v1/beneficio/participante/resgate/parcial/simulacao")
    suspend fun postSimulationPartial(@Body simulation: Simulation): DefaultResponse<SimulationRescueResponse>

    @POST("v1/beneficio/participante/resgate/parcial/simulacao/enviarEmail/postagem")
    suspend fun sendPartialRescueSimulation(@Body simulation: Simulation): DefaultResponse<CommonResponse>

    /**
     * Retrofit omits any query parameter passed as null, so a null argument drops out of the URL
     * rather than being sent as an empty value.
     */
    @GET("v1/beneficio/participante/resgate/individual/simulacao")
    suspend fun getAccountsForRescue(
        @Query("codigoPlano") codPlan: Int?,
        @Query("dataResgate") dateRescue: String?,
        @Query("inscricao") numberInscription: String?,
        @Query("prazoParcelas") parcel: Int?,
        @Query("tipoResgate") typeRescue: String?,
        @Query("codigoTipoConcessao") codConcession: Int?,
    ): DefaultResponse<SimulationRescueResponse>

    @POST("v1/beneficio/participante/resgate/individual/simulacao/enviarEmail/postagem")
    suspend fun sendTotalRescueSimulation(@Body simulation: PartialSimulation): DefaultResponse<CommonResponse>

    @POST("v1/beneficio/participante/resgate/individual/solicitacao")
    suspend fun postRescueSolicitation(@Body solicitationDTO: RescueSolicitationDTO): DefaultResponse<CommonResponse>

    @GET("v1/beneficio/participante/resgate/individual/parametros")
    suspend fun getReasonsRescue(
        @Query("codigoPlano") codePlan: Int?,
        @Query("inscricao") numberInscrition: String?,
    ): DefaultResponse<ReasonRescueResponse>

    @GET("v1/participante/suspensoesContribuicao")
    suspend fun getSuspensions(
        @Query("inscricao") numberInscription: String?,
        @Query("codigoPlano") codPlan: Int?,
        @Query("codigoInstituidor") codeInstitute: Int?,
    ): DefaultResponse<List<SuspendedPlanResponse>>

    /**
     * Unlike the other participant calls, which use inscricao, this one identifies the participant
     * by cpf.
     */
    @GET("v1/participante/meuPlanoContribuicoes")
    suspend fun myPlanContribution(
        @Query("cpf") cpf: String?,
        @Query("codigoPlano") codePlan: Int?,
        @Query("codigoInstituidor") codeInstitute: Int?,
    ): DefaultResponse<MyPlanContribution>
}
