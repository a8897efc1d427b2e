/*
 * Declares two suspend operations for this feature: one loads educational reminder questions by id
 * and one submits an answer, and each returns its payload in a DefaultResponse inside a
 * ResultWrapper.
 */
package br.com.taltario.feature.quantaquestionarios.data.repository

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.quantaquestionarios.data.model.EducationalReminderQuestions
import br.com.taltario.feature.quantaquestionarios.data.model.EducationalReminderResponse

/**
 * Repository contract to access educational questions used in lembrete domain
 */
interface EducationalReminderRepository {
    /**
     * Callers need a coroutine, and questionId chooses which question set is loaded.
     */
    suspend fun getQuestions(questionId:String) : ResultWrapper<DefaultResponse<EducationalReminderQuestions>>
    suspend fun sendEducationalReminderResponse(response : EducationalReminderResponse) : ResultWrapper<DefaultResponse<CommonResponse>>
}
