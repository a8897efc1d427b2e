/*
 * Implements the repository by passing each call unchanged to EducationReminderApi, which the
 * module builds from Retrofit, inside ApiCaller.safeApiCall, and safeApiCall builds the
 * ResultWrapper that callers receive.
 */
package br.com.taltario.feature.quantaquestionarios.data.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.quantaquestionarios.data.api.EducationReminderApi
import br.com.taltario.feature.quantaquestionarios.data.model.EducationalReminderQuestions
import br.com.taltario.feature.quantaquestionarios.data.model.EducationalReminderResponse

/**
 * Repository implementation
 * Interacts with remote data source
 */
class EducationalReminderRepositoryImpl(
    private val api: EducationReminderApi
) : EducationalReminderRepository {

    /**
     * questionId goes to the API exactly as given, with no check, so an empty or blank id still
     * reaches the remote call.
     */
    override suspend fun getQuestions(questionId: String): ResultWrapper<DefaultResponse<EducationalReminderQuestions>> = ApiCaller.safeApiCall {
        api.getEducationalReminderQuestions(questionId)
    }

    /**
     * The answer object is sent unmodified, and no state is kept between calls.
     */
    override suspend fun sendEducationalReminderResponse(response: EducationalReminderResponse): ResultWrapper<DefaultResponse<CommonResponse>> = ApiCaller.safeApiCall {
        api.sendEducationalReminderResponse(response)
    }

}
