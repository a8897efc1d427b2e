/*
 * Retrofit calls behind the inicio home that remove the Cooprev hiring intention and load priority
 * reminders, dashboard sections and banners.
 */
package br.com.taltario.feature.inicio.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.dashboard.BannersV2
import br.com.taltario.feature.inicio.data.model.PriRememberResponse
import br.com.taltario.feature.inicio.data.model.sections.DashboardSections
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeApi {
    /**
     * This DELETE targets an inicio path, not the pre-adesao path that BeneficiosCooprevApi posts
     * to.
     */
    @DELETE("v1/features/inicio/intencao-contratar-cooprev/{cpf}")
    suspend fun deleteIntentionToHireCooprev(
        @Path("cpf") cpf: String,
    ): DefaultResponse<CommonResponse>

    /**
     * Same endpoint and parameters as PriRemindersApi.getPriReminders. A null cpf or inscricao is
     * left out of the query rather than sent.
     */
    @GET("v1/features/inicio/pri/lembrete-prioritario")
    suspend fun getPriReminders(
        @Query("cpf") cpf: String?,
        @Query("inscricao") numberInscription: String?
    ): DefaultResponse<PriRememberResponse>

    @GET("v2/features/inicio/secoes")
    suspend fun getInicioSecoes(
        @Query("idAdesao") idAccession: Int?,
    ): DefaultResponse<DashboardSections>

    /**
     * Same path and parameters as BannerApi.getBannerV2.
     */
    @GET("v2/features/inicio/banners/{cpf}")
    suspend fun getBannerV2(
        @Path(value = "cpf") cpf: String?,
        @Query("idPlano") idPlan: Int?,
        @Query("idVisao") idVision: Int
    ): DefaultResponse<BannersV2>
}
