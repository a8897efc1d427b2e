/*
 * Retrofit contract for the personal-data endpoints, with each call a suspend function that
 * returns the server's reply inside DefaultResponse.
 */
package br.com.taltario.feature.quantadadospessoais.data.api

import br.com.taltario.common.models.Address
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.Contact
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.feature.quantadadospessoais.data.models.PersonalDataResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PersonalDataAPI {

    /**
     * The cpf argument fills the {cpf} path segment, and contact is serialized as the PUT request
     * body.
     */
    @PUT("v1/features/atualizacao-cadastral/contatos/{cpf}")
    suspend fun updateContact(
        @Path("cpf") cpf: String,
        @Body contact: Contact
    ): DefaultResponse<CommonResponse>

    /**
     * The cep is appended as a query parameter, so "01001000" gives v1/endereco/ceps?cep=01001000.
     */
    @GET("v1/endereco/ceps")
    suspend fun getAddressByCep(
        @Query("cep") cep: String
    ): DefaultResponse<Address>

    @GET("v1/features/dados-pessoais/{cpf}")
    suspend fun getPersonalData(
        @Path("cpf") cpf: String
    ): DefaultResponse<PersonalDataResult>

}
