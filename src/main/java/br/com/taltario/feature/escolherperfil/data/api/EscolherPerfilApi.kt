package br.com.taltario.feature.escolherperfil.data.api

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.feature.escolherperfil.data.models.ProfilesInvestorResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface EscolherPerfilApi {
    /**
     * Retrofit leaves out the cpf and idPlano query parameters when they are null.
     */
    @GET("v1/features/escolher-perfil/perfil-investimento")
    suspend fun getListProfiles(
        @Query("cpf") cpf: String?,
        @Query("idPlano") idPlan: Int?
    ): DefaultResponse<ProfilesInvestorResponse>
}
