/*
 * Retrofit declarations for two GET endpoints; each suspend method returns the parsed body as a
 * DefaultResponse wrapping its typed payload, and ApresentacaoRepositoryImpl is the caller.
 */
package br.com.taltario.data.api

import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.UnavailabilityResponse
import br.com.taltario.data.model.LogosResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ApresentacaoApi {

    @GET("v1/verificacaoStatus")
    suspend fun unavailabilityStatus(
        @Query("versao") version: String,
        @Query("SO") systemOperation: String,
        @Query("tipoEvento") typeEvent: String
    ): DefaultResponse<UnavailabilityResponse>

    /**
     * Retrofit leaves out any query parameter whose argument is null, so callers can send any
     * subset of the three ids.
     */
    @GET("v1/features/apresentacao/logos")
    suspend fun getLogos(
        @Query("idEmpresa") idEmpresa: Int?,
        @Query("idPlano") idPlano: Int?,
        @Query("codigoInstituidor") condigoInstituidor: Int?
    ): DefaultResponse<LogosResponse>
}
