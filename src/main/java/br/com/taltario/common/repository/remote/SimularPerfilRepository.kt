/*
 * Contract for the profile simulator. It matches the API, except that the result call takes no
 * CPF, which the implementation supplies itself; both calls return a ResultWrapper around the
 * response.
 */
package br.com.taltario.common.repository.remote

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.simulateprofile.ProfileSimulatorQuestions
import br.com.taltario.common.models.simulateprofile.ProfileSimulatorResult

interface SimularPerfilRepository {

    suspend fun getProfileSimulatorQuestions(): ResultWrapper<DefaultResponse<ProfileSimulatorQuestions?>>

    suspend fun getProfileSimulatorResult(
        score: Int,
        reason: String
    ): ResultWrapper<DefaultResponse<ProfileSimulatorResult?>>
}
