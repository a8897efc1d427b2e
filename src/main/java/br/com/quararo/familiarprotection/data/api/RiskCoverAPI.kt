/*
 * Declares the Retrofit calls the family-protection feature makes: reads of risk coverage, start
 * data, basic and contact data, assistance names, simulation limits, and personal and session
 * data, plus posts for contracting, simulation, coverage decrease and cancellation. Retrofit turns
 * each suspend method into one HTTP request, with the relative path resolved against the base URL
 * of the Retrofit instance that creates the interface. Every reply arrives wrapped in
 * DefaultResponse. Nullable query arguments passed as null are left out of the URL rather than
 * sent empty. The methods share no state.
 */
package br.com.quararo.familiarprotection.data.api

import br.com.quararo.familiarprotection.data.models.ContractFamiliarProtectionReq
import br.com.quararo.familiarprotection.data.models.PersonalDataResponse
import br.com.quararo.familiarprotection.data.models.Session
import br.com.quararo.familiarprotection.data.models.riskCover.CancelRiskCoverRequest
import br.com.quararo.familiarprotection.data.models.riskCover.DecreaseRiskCoverRequest
import br.com.quararo.familiarprotection.data.models.riskCover.InitFamiliarProtection
import br.com.quararo.familiarprotection.data.models.riskCover.RiskCover
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.RiskSimulationRequest
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.RiskSimulationResponse
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.SimpleRiskAssistanceName
import br.com.quararo.familiarprotection.data.models.riskCover.singleRisk.SimpleRiskLimits
import br.com.taltario.common.models.BasicDataResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ProfileBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RiskCoverAPI {
    /**
     * All four filters are optional: passing only cpf and idPlan sends just cpfParticipante and
     * idPlano, and the other two keys are left out of the query.
     */
    @GET("v1/riscos")
    suspend fun getCoverRisk(
        @Query("cpfParticipante")
        cpf: String?,
        @Query("idPlano")
        idPlan: Int?,
        @Query("codigoInstituidor")
        codeInstitute: Int?,
        @Query("matricula")
        registration: String?
    ): DefaultResponse<RiskCover>

    @GET("v1/features/protecao-familiar/inicio")
    suspend fun getInitFamiliarProtection(
        @Query("cpf")
        cpf: String?,
        @Query("inscricao")
        inscription: String?
    ): DefaultResponse<InitFamiliarProtection>

    /**
     * The reply is star-projected, so callers get no typed payload back from contracting.
     */
    @POST("v1/features/protecao-familiar/contratacao")
    suspend fun contractFamiliarProtection(
        @Body req: ContractFamiliarProtectionReq? = null
    ): DefaultResponse<*>

    /**
     * getBasicData and profileBody send the same three query keys and differ only in path and
     * response type.
     */
    @GET("v1/participante/meusDadosBasicos")
    suspend fun getBasicData(
        @Query("cpf")
        cpf: String?,
        @Query("codigoPlano")
        codPlan: Int?,
        @Query("codigoInstituidor")
        codeInstitute: Int?
    ): DefaultResponse<BasicDataResponse>

    @GET("v1/participante/meusDadosContatoEndereco")
    suspend fun profileBody(
        @Query("cpf")
        cpf: String?,
        @Query("codigoPlano")
        codePlan: Int?,
        @Query("codigoInstituidor")
        codeInstitute: Int?
    ): DefaultResponse<ProfileBody>

    @GET("v1/angariadores")
    suspend fun getAssistanceName(
        @Query("codigoInstituidor")
        codeInstitute: Int?,
        @Query("idPostoDeAtendimento")
        idAssistence: Int?
    ): DefaultResponse<SimpleRiskAssistanceName>

    /**
     * idOccupation and currentIncome are non-null, so they are always sent; income travels as a
     * String, so the caller decides its format.
     */
    @GET("v1/parametrosSimulacao")
    suspend fun getRiskCoverLimits(
        @Query("cpf")
        cpf: String?,
        @Query("dataNascimento")
        bornDate: String?,
        @Query("codigoOcupacao")
        idOccupation: Int,
        @Query("rendaDeclarada")
        currentIncome: String,
        @Query("codPlano")
        idPlan: Int?
    ): DefaultResponse<SimpleRiskLimits>

    @POST("v1/seguradoras/simulacoes")
    suspend fun postRiskCoverSimulation(
        @Body riskSimulationRequest: RiskSimulationRequest
    ): DefaultResponse<RiskSimulationResponse>

    /**
     * Retrofit URL-encodes the cpf into the path and throws before sending if it is null; the same
     * holds for sessionData.
     */
    @GET("v1/dadospessoais/{cpf}")
    suspend fun getPersonalData(
        @Path("cpf")
        cpf: String?
    ): DefaultResponse<PersonalDataResponse>

    /**
     * As with contracting, the reply carries no typed payload.
     */
    @PATCH("v1/seguradoras/coberturas/postagem")
    suspend fun patchDecreaseRiskCover(
        @Body decreaseRiskCoverRequest: DecreaseRiskCoverRequest
    ): DefaultResponse<*>

    /**
     * This path is under v2, while every other endpoint here is under v1.
     */
    @POST("v2/seguradoras/coberturas/cancelamentos/postagem")
    suspend fun postCancelRiskCover(
        @Body cancelRiskCoverRequest: CancelRiskCoverRequest
    ): DefaultResponse<*>

    @GET("v1/features/login/dados-sessao/{cpf}")
    suspend fun sessionData(
        @Path("cpf")
        cpf: String?
    ): DefaultResponse<Session>
}
