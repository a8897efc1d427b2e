/*
 * Fetches PriReminders and posts read or remember actions for one reminder id, each suspending and
 * wrapped in ResultWrapper.
 */
package br.com.taltario.feature.inicio.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.inicio.data.entities.PriRemindersModel

interface PriRemindersRepository {

    /**
     * The model is nullable inside the wrapper, so a success can still carry no reminders.
     */
    suspend fun getPriReminders(): ResultWrapper<PriRemindersModel?>
    suspend fun postPriRemindersRead(id: Int): ResultWrapper<DefaultResponse<CommonResponse>>
    suspend fun postPriRemindersRemember(id: Int): ResultWrapper<DefaultResponse<CommonResponse>>
}
