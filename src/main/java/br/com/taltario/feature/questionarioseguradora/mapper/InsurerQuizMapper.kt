/*
 * Reshapes a wrapped quiz response into a wrapped list of question elements, keeping the same
 * outcome variant.
 */
package br.com.taltario.feature.questionarioseguradora.mapper

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.feature.questionarioseguradora.data.models.InsurerQuizResponse

object InsurerQuizMapper {

    fun convertResponseElementsQuiz(response: ResultWrapper<DefaultResponse<InsurerQuizResponse>>) : ResultWrapper<List<InsurerQuizResponse.Elements>> {
        // Error variants are rebuilt with their own payload because the wrapped type changes from
        // DefaultResponse to a list.
        return when (response) {
            is ResultWrapper.GenericError -> ResultWrapper.GenericError(
                errorMessage = response.errorMessage
            )
            is ResultWrapper.NetworkError -> ResultWrapper.NetworkError(
                throwable = response.throwable
            )
            is ResultWrapper.Success -> ResultWrapper.Success(
                response.value.result.toQuizList()
            )
        }
    }
}
