/*
 * Lists notifications and marks them read through NotificacaoApi, with each call wrapped by
 * ApiCaller.safeApiCall into a ResultWrapper. Both methods take the user's cpf from CoreSession at
 * call time, not from parameters, so they depend on the current session. Listing also passes the
 * selected plan id.
 */
package br.com.taltario.feature.inicio.domain

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.coresession.CoreSession
import br.com.taltario.feature.inicio.data.api.NotificacaoApi
import br.com.taltario.feature.inicio.data.model.Notifications
import br.com.taltario.feature.inicio.data.model.ReadNotification
import br.com.taltario.feature.inicio.data.repository.NotificacaoRepository

class NotificacaoRepositoryImpl(private val api: NotificacaoApi,
                                private val coreSession: CoreSession) : NotificacaoRepository {

    override suspend fun getNotifications(): ResultWrapper<DefaultResponse<List<Notifications>>> {
        return ApiCaller.safeApiCall{
            // The cpf and the plan id are separate null-safe reads, so a missing session user
            // sends null for both instead of failing here.
            api.listNotification(coreSession.getSessionUser?.cpf, coreSession.getSessionUser?.selectedPlan?.id)
        }
    }

    /**
     * The id is sent as notificacaoId, together with the session cpf, in one ReadNotification
     * body.
     */
    override suspend fun setReadNotification(id : Int): ResultWrapper<DefaultResponse<CommonResponse>> {
        return ApiCaller.safeApiCall {
            api.setReadNotification(
                ReadNotification(
                    notificacaoId = id,
                    cpf = coreSession.getSessionUser?.cpf
                )
            )
        }
    }
}
