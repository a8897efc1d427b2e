/*
 * Reads the notification list and marks one notification as read by its integer id, both as
 * suspending calls wrapped in ResultWrapper.
 */
package br.com.taltario.feature.inicio.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.inicio.data.model.Notifications

interface NotificacaoRepository {

    suspend fun getNotifications(): ResultWrapper<DefaultResponse<List<Notifications>>>

    suspend fun setReadNotification(id: Int): ResultWrapper<DefaultResponse<CommonResponse>>
}
