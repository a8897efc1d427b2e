/*
 * Declares the investor profile simulator's two Retrofit calls. One fetches the questionnaire. The
 * other sends an integer score with a CPF and a reason to the v2 scoring endpoint and returns the
 * profile result.
 */
package br.com.taltario.common.repository.remote

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.simulateprofile.ProfileSimulatorQuestions
import br.com.taltario.common.models.simulateprofile.ProfileSimulatorResult
import retrofit2.http.GET
import retrofit2.http.Query

interface SimularPerfilAPI {

    @GET("v1/features/simular-perfil-investidor/questionario")
    suspend fun getProfileSimulatorQuestions(): DefaultResponse<ProfileSimulatorQuestions?>

    @GET("v2/features/simular-perfil-investidor/pontuacao")
    suspend fun getProfileSimulatorResult(
        @Query("pontuacao") score: Int,
        @Query("cpf") cpf: String,
        @Query("motivo") reason: String
    ): DefaultResponse<ProfileSimulatorResult?>
}
