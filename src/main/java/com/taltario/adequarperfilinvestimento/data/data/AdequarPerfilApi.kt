/*
 * Declares the investment-profile feature's HTTP endpoints as a Retrofit interface. Retrofit
 * generates the implementation, each suspend method sends one request, and the decoded body comes
 * back wrapped in DefaultResponse. Nullable query arguments are left out of the URL when null, so
 * callers may skip plan, CPF or filter values.
 */
package com.taltario.adequarperfilinvestimento.data.data

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ProfilePlanReviewHistoryResponse
import br.com.taltario.common.models.profitability.LaminaFile
import br.com.taltario.common.models.profitability.Laminas

import com.taltario.adequarperfilinvestimento.model.CancelMigrationRequest
import com.taltario.adequarperfilinvestimento.model.Document
import com.taltario.adequarperfilinvestimento.model.InvestmentProfileResponse
import com.taltario.adequarperfilinvestimento.model.PlanMigrationSuccessResponse
import com.taltario.adequarperfilinvestimento.model.ProfilesInvestorResponse
import com.taltario.adequarperfilinvestimento.model.UpdateProfileRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AdequarPerfilApi {
    /**
     * The path is relative and is resolved against the Retrofit base URL. A null codePlan drops
     * codigoPlano, while codigoDocumento is always sent.
     */
    @GET("v1/documento/carregaArquivo")
    suspend fun getDocument(
        @Query("codigoPlano") codePlan: Int?,
        @Query("codigoDocumento") codeDocument: Int
    ): DefaultResponse<Document>

    @GET("v1/features/adequar-perfil-investimento/inicio")
    suspend fun getInvestmentProfile(@Query("idAdesao") idAccession: Int?): DefaultResponse<InvestmentProfileResponse>

    /**
     * initialDate is sent as the raw string, so the caller sets its format. idPlan may be null,
     * but idProfile is required.
     */
    @GET("v1/investimentos/laminas")
    suspend fun getLamina(
        @Query("idPlano") idPlan: Int?,
        @Query("idPerfil") idProfile: Int,
        @Query("dataInicial") initialDate: String
    ): DefaultResponse<Laminas>

    /**
     * fileId is URL-encoded into the path segment. onlyUrl is an Int flag, not a Boolean, and is
     * sent as somenteUrl.
     */
    @GET("v1/arquivos/{idArquivo}")
    suspend fun getFile(
        @Path("idArquivo") fileId: String,
        @Query("somenteUrl") onlyUrl: Int,
    ): DefaultResponse<LaminaFile>

    /**
     * Every filter is nullable, so a call with all nulls sends no query string.
     */
    @GET("v1/beneficio/participante/perfilinvestimento/consultar")
    suspend fun historySolicitationProfileChanges(
        @Query("cpf") cpf: String?,
        @Query("dataCompetenciaInicial") dataCompetenciaInicial: String?,
        @Query("dataCompetenciaFinal") dataCompetenciaFinal: String?,
        @Query("status") status: String?,
        @Query("codigoPlano") codPlano: Int?
    ): DefaultResponse<List<ProfilePlanReviewHistoryResponse>>

    @GET("v1/features/adequar-perfil-investimento/perfil-investimento")
    suspend fun getListProfiles(
        @Query("cpf") cpf: String?,
        @Query("idPlano") idPlan: Int?
    ): DefaultResponse<ProfilesInvestorResponse>

    /**
     * This uses the same path as getListProfiles but with PUT, so the verb alone separates
     * changing the profile from reading it. The request object is serialized by the configured
     * converter as the body.
     */
    @PUT("v1/features/adequar-perfil-investimento/perfil-investimento")
    suspend fun modifySolicitationProfileChange(
        @Body updateProfileRequest: UpdateProfileRequest
    ): DefaultResponse<PlanMigrationSuccessResponse>

    /**
     * Cancellation uses POST with a body rather than DELETE, so its details travel in
     * CancelMigrationRequest.
     */
    @POST("v1/beneficio/participante/perfilinvestimento/cancelar")
    suspend fun deleteSolicitationProfileChange(
        @Body cancelMigration: CancelMigrationRequest
    ): DefaultResponse<CommonResponse>
}
