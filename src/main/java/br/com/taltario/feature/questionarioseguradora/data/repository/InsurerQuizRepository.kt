/*
 * Contract for loading quiz elements in a ResultWrapper; unlike the API's getQuiz, it takes no
 * quiz id.
 */
package br.com.taltario.feature.questionarioseguradora.data.repository

import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.questionarioseguradora.data.models.InsurerQuizResponse

interface InsurerQuizRepository {
    suspend fun getQuiz(): ResultWrapper<List<InsurerQuizResponse.Elements>>
}
