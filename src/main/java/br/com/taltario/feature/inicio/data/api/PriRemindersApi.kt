/*
 * Retrofit calls for priority reminders: one fetches them by cpf and inscription, and the others
 * report, per reminder id, that a reminder was read or should be shown again later.
 */
package br.com.taltario.feature.inicio.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.feature.inicio.data.model.PriRememberResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PriRemindersApi {
    @GET("v1/features/inicio/pri/lembrete-prioritario")
    suspend fun getPriReminders(
        @Query("cpf") cpf: String?,
        @Query("inscricao") numberInscription: String?
    ): DefaultResponse<PriRememberResponse>

    /**
     * The id fills the path, so a null id makes Retrofit throw instead of sending the request.
     */
    @POST("v1/features/inicio/pri/lembretes/{id}/lido")
    suspend fun postPriRemindersRead(
        @Path(value = "id") id: Int?
    ): DefaultResponse<CommonResponse>

    @POST("v1/features/inicio/pri/lembretes/{id}/lembrar-mais-tarde")
    suspend fun postPriRemindersRemember(
        @Path(value = "id") id: Int?
    ): DefaultResponse<CommonResponse>
}
