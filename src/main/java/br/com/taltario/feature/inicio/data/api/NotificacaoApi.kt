/*
 * Retrofit calls that list a participant's notifications by cpf and plan code and mark one of them
 * as read.
 */
package br.com.taltario.feature.inicio.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.feature.inicio.data.model.Notifications
import br.com.taltario.feature.inicio.data.model.ReadNotification
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificacaoApi {

    /**
     * The body is a plain list wrapped in DefaultResponse. A null cpf or codePlan is left out of
     * the query.
     */
    @GET("v1/participante/minhasNotificacoes")
    suspend fun listNotification(
        @Query("cpf") cpf: String?,
        @Query("codigoPlano") codePlan: Int?
    ): DefaultResponse<List<Notifications>>

    @POST("v1/participante/notificacao/lida")
    suspend fun setReadNotification(@Body request: ReadNotification): DefaultResponse<CommonResponse>
}
