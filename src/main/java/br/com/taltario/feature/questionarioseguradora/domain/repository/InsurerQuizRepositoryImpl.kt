/*
 * Loads the insurer quiz in a single pass: the API call runs inside ApiCaller.safeApiCall. The
 * ResultWrapper it returns goes to InsurerQuizMapper, which passes errors through and turns a
 * success into the flat list of question elements.
 */
package br.com.taltario.feature.questionarioseguradora.domain.repository

import br.com.taltario.common.base.ApiCaller
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.questionarioseguradora.data.api.InsurerQuizAPI
import br.com.taltario.feature.questionarioseguradora.data.models.InsurerQuizResponse
import br.com.taltario.feature.questionarioseguradora.data.repository.InsurerQuizRepository
import br.com.taltario.feature.questionarioseguradora.mapper.InsurerQuizMapper

class InsurerQuizRepositoryImpl(
    private val insurerQuizApi: InsurerQuizAPI
): InsurerQuizRepository {

    override suspend fun getQuiz(): ResultWrapper<List<InsurerQuizResponse.Elements>> {
        // The call result arrives as a ResultWrapper of DefaultResponse, which is the shape
        // convertResponseElementsQuiz expects.
        val result = ApiCaller.safeApiCall { insurerQuizApi.getQuiz(40) }
        return InsurerQuizMapper.convertResponseElementsQuiz(result)
    }
}
