/*
 * Retrofit endpoint for loading one insurer quiz by its numeric id as a suspending call.
 */
package br.com.taltario.feature.questionarioseguradora.data.api

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.feature.questionarioseguradora.data.models.InsurerQuizResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface InsurerQuizAPI {
    /**
     * The id fills the {idQuestionario} path segment, so 7 requests .../questionarios/7.
     */
    @GET("v1/features/questionario-seguradora/questionarios/{idQuestionario}")
    suspend fun getQuiz(@Path("idQuestionario") id: Int): DefaultResponse<InsurerQuizResponse>
}
