/*
 * Declares the Retrofit endpoints for the cadastral update feature: an address lookup by CEP, the
 * initial data for an adhesion, an occupations list, and several writes keyed by CPF or sent as a
 * request body. Every method is a suspend function, so it must be called from a coroutine, and
 * every result is wrapped in DefaultResponse.
 */
package br.com.taltario.feature.quantaatualizacaocadastral.data.api

import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.OccupationsListModel
import br.com.taltario.common.models.UpdateUserDataRequest
import br.com.taltario.feature.quantaatualizacaocadastral.data.models.Address
import br.com.taltario.feature.quantaatualizacaocadastral.data.models.InitialData
import br.com.taltario.feature.quantaatualizacaocadastral.data.models.ProfileRequest
import br.com.taltario.feature.quantaatualizacaocadastral.domain.model.ContactUpdate
import br.com.taltario.feature.quantaatualizacaocadastral.domain.model.ProfessionMaritalStatusBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CadastralUpdateApi {

    @POST("v1/participante/alteraEndereco")
    suspend fun saveProfile(
        @Body profileRequest: ProfileRequest
    ): DefaultResponse<CommonResponse>

    /**
     * The CEP goes in the query string; its Address response is the same model nested in
     * InitialData.
     */
    @GET("v1/endereco/ceps")
    suspend fun getAddressByCep(@Query(value = "cep") cep: String): DefaultResponse<Address>

    /**
     * Retrofit rejects a null path value, so a null idAdesao fails before any request is made.
     */
    @GET("v1/features/atualizacao-cadastral/inicio/{idAdesao}")
    suspend fun getInitialData(
        @Path(value = "idAdesao") idAdesao: Int?
    ): DefaultResponse<InitialData>

    @POST("v1/participante/atualizaDadosParticipante")
    suspend fun updateUserData(
        @Body updateUserDataRequest: UpdateUserDataRequest
    ): DefaultResponse<CommonResponse>

    /**
     * Sorting is fixed in the URL, so callers cannot change the order.
     */
    @GET("v1/features/seletores/ocupacoes?sort=nome")
    suspend fun getJobs(
    ): DefaultResponse<OccupationsListModel>

    /**
     * The response payload is typed as Any, so it is not mapped to a model.
     */
    @PATCH("v1/dadospessoais/{cpf}")
    suspend fun updateProfileProfessionMartialStatus(
        @Path("cpf") cpf: String?,
        @Body body: ProfessionMaritalStatusBody
    ): DefaultResponse<Any>

    /**
     * Unlike the PATCH above, the CPF here is non-null.
     */
    @PUT("v1/features/atualizacao-cadastral/contatos/{cpf}")
    suspend fun updateContact(
        @Path("cpf") cpf: String,
        @Body contact: ContactUpdate
    ): DefaultResponse<CommonResponse>
}
