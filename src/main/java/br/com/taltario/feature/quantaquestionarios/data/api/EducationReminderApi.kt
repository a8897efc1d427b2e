/*
 * Declares the Retrofit endpoints that fetch a questionnaire by id and post the user's answers,
 * each returning a DefaultResponse wrapper.
 */
package br.com.taltario.feature.quantaquestionarios.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.feature.quantaquestionarios.data.model.EducationalReminderQuestions
import br.com.taltario.feature.quantaquestionarios.data.model.EducationalReminderResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Both calls are suspend functions, so they must run inside a coroutine; idQuestionario fills the
 * {idQuestionario} part of the GET path.
 */
interface EducationReminderApi {
    /**
     * Get educational reminder questions
     */
    @GET("v1/questionarios/{idQuestionario}")
    suspend fun getEducationalReminderQuestions(
        @Path("idQuestionario") idQuestionario: String,
    ): DefaultResponse<EducationalReminderQuestions>

    /**
     * Send educational reminder responses
     */
    @POST("v1/resposta")
    suspend fun sendEducationalReminderResponse(
        @Body req: EducationalReminderResponse,
    ): DefaultResponse<CommonResponse>
}
